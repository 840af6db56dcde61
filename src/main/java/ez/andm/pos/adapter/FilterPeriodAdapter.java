/*
 * Lists PeriodModel entries with a tick beside the one whose key matches the current period. Rows
 * are built or reused in getView and filled by PeriodHolder, which reads the currentPeriod field.
 * A tap stores the tapped model's key there, passes the model to the callback and redraws, so the
 * tick moves to the new row.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.models.PeriodModel;
import ez.andm.pos.R;

import java.util.List;

public class FilterPeriodAdapter extends ArrayAdapter<PeriodModel> {

    /**
     * Key of the selected period; it is compared with each model's getKey() through equals, so a
     * null value ticks no row.
     */
    private String currentPeriod;
    private Callback.SelectPeriodCallback callback;
    private List<PeriodModel> listPeriod;

    public FilterPeriodAdapter(
            Context context,
            String currentPeriod,
            List<PeriodModel> objects,
            Callback.SelectPeriodCallback callback) {
        super(context, 0, objects);
        this.currentPeriod = currentPeriod;
        // Kept so the click handler can look up the model by position; it is the same list handed
        // to the superclass.
        this.listPeriod = objects;
        this.callback = callback;
    }

    @Override
    public View getView(final int position,
                        View convertView,
                        ViewGroup parent) {
        PeriodHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_filter_period, parent, false);
            holder = new PeriodHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PeriodHolder) convertView.getTag();
        }
        holder.populateForm(getItem(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick is shown at once on the tapped view; notifyDataSetChanged then redraws
                // the rows so the previously ticked one is cleared.
                PeriodHolder holder1 = (PeriodHolder) v.getTag();
                holder1.imTick.setVisibility(View.VISIBLE);
                currentPeriod = listPeriod.get(position).getKey();
                callback.selectPeriod(listPeriod.get(position));
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class PeriodHolder {

        private TextView tvName;
        private ImageView imTick;

        PeriodHolder(View row) {
            tvName = (TextView) row.findViewById(R.id.tvName);
            imTick = (ImageView) row.findViewById(R.id.imTick);
        }

        void populateForm(PeriodModel periodModel) {
            tvName.setText(periodModel.getNamePeriod());
            // Only rows whose key equals currentPeriod show the tick; the GONE branch is needed so
            // recycled views do not keep a stale tick.
            if (periodModel.getKey().equals(currentPeriod)) {
                imTick.setVisibility(View.VISIBLE);
            } else {
                imTick.setVisibility(View.GONE);
            }
        }
    }
}
