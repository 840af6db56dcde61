/*
 * Shows a list of strings as selectable rows and highlights the one last tapped. getView inflates
 * or reuses a row, lets ExtensionHolder set the text and background from the shared pos field, and
 * attaches a click listener. That listener records the tapped position, redraws the rows and
 * reports the position to the callback.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.pos.R;

import java.util.List;

public class ExtensionAdapter extends ArrayAdapter<String> {

    private Callback.ExtensionCallback callback;

    /**
     * Position of the last tapped row; -1 matches no position, so no row is highlighted until the
     * first tap.
     */
    private int pos = -1;

    public ExtensionAdapter(Context context,
                            int resource,
                            List<String> objects,
                            Callback.ExtensionCallback callback) {
        super(context, resource, objects);
        this.callback = callback;

    }

    @Override
    public View getView(final int position,
                        View convertView,
                        ViewGroup parent) {
        ExtensionHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.listview_simple, parent, false);
            holder = new ExtensionHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ExtensionHolder) convertView.getTag();
        }
        holder.populateForm(getItem(position), position);
        // A new listener is set on every bind, because a recycled row view may now show a
        // different position than the one its previous listener captured.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = position;
                // Redrawing makes populateForm run again, so the old highlighted row loses its
                // color and the new one gains it.
                notifyDataSetChanged();
                callback.selectPeriod(position);
            }
        });
        return convertView;
    }

    class ExtensionHolder {

        private TextView tvMonth;
        private RelativeLayout layoutAdapter;

        ExtensionHolder(View row) {
            tvMonth = (TextView) row.findViewById(R.id.tvText);
            layoutAdapter = (RelativeLayout) row.findViewById(R.id.layoutAdapter);
        }

        void populateForm(String model,
                          int position) {
            tvMonth.setText(model);
            // Compares against the adapter's pos. For example, after tapping row 2, only the row
            // bound to position 2 gets the separator color and all others get the white-gray
            // drawable, which also resets recycled views.
            if (pos == position) {
                layoutAdapter.setBackgroundColor(getContext().getResources().getColor(R.color.separator_color));
            } else {
                layoutAdapter.setBackgroundResource(R.drawable.bg_white_gray);
            }
        }
    }
}
