/*
 * Binds a delivery history list to rows showing who delivered, the date and time of the delivery,
 * and a coloured status label. The holder is created once per inflated row and kept in its tag,
 * and each bind rewrites all four fields so nothing from a recycled row lingers.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.models.OrderDeliveryModel;
import ez.andm.pos.R;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.util.List;

public class DeliveryHistoryAdapter extends ArrayAdapter<OrderDeliveryModel> {
    public DeliveryHistoryAdapter(Context context, List<OrderDeliveryModel> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DeliveryHistoryHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.adapter_delivery_history, parent, false);
            holder = new DeliveryHistoryHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DeliveryHistoryHolder) convertView.getTag();
        }

        holder.populateForm(getItem(position));

        return convertView;
    }
    class DeliveryHistoryHolder {
        private TextView tvDeliveryUser;
        private TextView tvDeliveryStatus;
        private TextView tvDeliveryDate;
        private TextView tvDeliveryTime;

        DeliveryHistoryHolder(View row) {
            tvDeliveryUser = row.findViewById(R.id.tvDeliveryUser);
            tvDeliveryStatus = row.findViewById(R.id.tvDeliveryStatus);
            tvDeliveryDate = row.findViewById(R.id.tvDeliveryDate);
            tvDeliveryTime = row.findViewById(R.id.tvDeliveryTime);
        }

        void populateForm(OrderDeliveryModel model) {
            // When the flag matches MiddleConsts.IS_INTERNAL_SHIP, the internal delivery user is
            // shown as-is; otherwise the external user is shown, with "-" when that is empty.
            if (MiddleConsts.IS_INTERNAL_SHIP.equals(model.getIsInternalShip())) {
                tvDeliveryUser.setText(model.getDeliveryUser());
            } else {
                tvDeliveryUser.setText(StringUtil.isEmpty(model.getDeliveryUserExternal()) ? "-" : model.getDeliveryUserExternal());
            }
            // Date and time come from the same delivery timestamp and are formatted separately
            // into their two views.
            tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(model.getDeliveryDttm()));
            tvDeliveryTime.setText(FormatUtil.formatTimeToDisplay(model.getDeliveryDttm()));
            setStatusOrderDelivery(model);
        }

        private void setStatusOrderDelivery(OrderDeliveryModel orderDelivery) {
            // Defaults used for any status code not listed below: "-" in the normal text colour.
            String status = "-";
            int color = getContext().getResources().getColor(R.color.text_color);
            String dispStatus = orderDelivery.getDispStatus();
            // Codes "1", "3" and "4" each pick their own label resource. "1" keeps the normal text
            // colour, "3" uses the green_dark colour resource and "4" plain red, while e.g. a
            // status of "2" shows "-".
            switch (dispStatus) {
                case "1":
                    status = getContext().getString(R.string.status_delivery_order_start_delivery);
                    color = getContext().getResources().getColor(R.color.text_color);
                    break;
                case "3":
                    status = getContext().getString(R.string.status_delivery_order_delivery_success);
                    color = getContext().getResources().getColor(R.color.green_dark);
                    break;
                case "4":
                    status = getContext().getString(R.string.status_delivery_order_delivery_fail);
                    color = Color.RED;
                    break;
            }
            tvDeliveryStatus.setText(status);
            tvDeliveryStatus.setTextColor(color);
        }
    }
}
