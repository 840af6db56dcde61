/*
 * Shows order statuses as rows with a radio button and an icon, checking the row whose key equals
 * the current status. getView reuses rows through OrderStatusHolder. A tap stores the tapped
 * model's key in currentStatus, passes the model to the callback and redraws, so populateForm
 * moves the check to the new row. setImageStatus picks each row's icon from the status key.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import ez.andm.models.OrderStatusModel;
import ez.andm.pos.R;

import java.util.List;

public class OrderStatusAdapter extends ArrayAdapter<OrderStatusModel> {

    /**
     * Key of the selected status, compared by equals against each model's key, so a null value
     * checks no row.
     */
    private String currentStatus;
    private Callback.SelectOrderStatusCallback callback;
    private List<OrderStatusModel> orderStatus;

    public OrderStatusAdapter(Context context,
                              Callback.SelectOrderStatusCallback callback,
                              List<OrderStatusModel> objects,
                              String currentStatus) {
        super(context, 0, objects);
        this.currentStatus = currentStatus;
        this.callback = callback;
        // Same list handed to the superclass; the click handler uses it to find the tapped model.
        orderStatus = objects;
    }

    @Override
    public View getView(final int position,
                        View convertView,
                        ViewGroup parent) {
        OrderStatusHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_order_status, parent, false);
            holder = new OrderStatusHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderStatusHolder) convertView.getTag();
        }
        holder.populateForm(getItem(position), position);
        // Replaced on every bind so that a recycled view reports its current position, not the one
        // it was first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is stored before the callback and the redraw, so the rows drawn after
                // notifyDataSetChanged see the new selection.
                currentStatus = orderStatus.get(position).getKey();
                callback.callbackSelectStatus(orderStatus.get(position));
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class OrderStatusHolder {

        private RadioButton radioStatus;
        private ImageView imStatus;

        OrderStatusHolder(View row) {
            imStatus = (ImageView) row.findViewById(R.id.imStatus);
            radioStatus = (RadioButton) row.findViewById(R.id.radioStatus);
        }

        void populateForm(OrderStatusModel model, int position) {
            radioStatus.setText(model.getName());
            // Both branches set the checked state explicitly, because a recycled radio button
            // keeps its last state.
            if (model.getKey().equals(currentStatus)) {
                radioStatus.setChecked(true);
            } else {
                radioStatus.setChecked(false);
            }
            setImageStatus(imStatus, model.getKey());
        }

        private void setImageStatus(ImageView imStatus, String status) {
            // Keys are matched as exact strings. A key with no case leaves the icon the ImageView
            // already had, and a null key throws on the switch.
            switch (status) {

                case "":
                    imStatus.setImageResource(R.drawable.ic_all_order);
                    break;
                case "2":
                    imStatus.setImageResource(R.drawable.ic_daxacnhan);
                    break;
                case "4":
                    imStatus.setImageResource(R.drawable.ic_danggiaohang);
                    break;
                case "5":
                    imStatus.setImageResource(R.drawable.ic_dagiaohang);
                    break;
                case "6":
                    imStatus.setImageResource(R.drawable.ic_chuyenhoadon);
                    break;
                case "7":
                    imStatus.setImageResource(R.drawable.ic_cancel_don_hang);
                    break;
            }
        }

    }
}
