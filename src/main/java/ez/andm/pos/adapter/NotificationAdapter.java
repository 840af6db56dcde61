/*
 * Renders invoice notifications as list rows. getView reuses a row through NotificationHolder,
 * whose populateForm builds one HTML sentence from the acting user, an action phrase, the invoice
 * code, its amount and an optional location. It then sets a relative time and a background marking
 * the item as seen or unseen. getAction supplies the action phrase, also sets the status icon from
 * the action type, and appends the text that getInvoiceType gives for the invoice type code.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.NotificationInvoice;
import ez.andm.pos.R;
import ez.andm.pos.utils.DateUtils;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.util.Date;
import java.util.List;

public class NotificationAdapter extends ArrayAdapter<NotificationInvoice> {

    /**
     * Same list handed to the superclass; rows read their model through getItem.
     */
    private List<NotificationInvoice> objects;

    public NotificationAdapter(Context context,
            List<NotificationInvoice> objects) {
        super(context, 0, objects);
        this.objects = objects;
    }

    @Override
    public View getView(final int position,
            View convertView,
            ViewGroup parent) {
        NotificationHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_notification, parent, false);
            holder = new NotificationHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NotificationHolder) convertView.getTag();
        }
        // populateForm sets every view in the row on each call, so a recycled row does not keep
        // another notification's text, icon or color.
        holder.populateForm(getItem(position));
        return convertView;
    }

    class NotificationHolder {

        private TextView tvNotificationName;
        private TextView tvDate;
        private ImageView imStatusInvoice;
        private LinearLayout layoutNotification;

        NotificationHolder(View row) {
            imStatusInvoice = (ImageView) row.findViewById(R.id.imStatusInvoice);
            tvNotificationName = (TextView) row.findViewById(R.id.tvNotificationName);
            tvDate = (TextView) row.findViewById(R.id.tvDate);
            layoutNotification = (LinearLayout) row.findViewById(R.id.layoutNotification);
        }

        void populateForm(NotificationInvoice model) {
            // Called first because it also sets the status icon on imStatusInvoice as a side
            // effect.
            String action = getAction(imStatusInvoice, model);
            // A null user name and an empty location both fall back to empty strings, so the
            // concatenation below does not insert the word null for them.
            String userName = "";
            String locationName = "";
            if (model.getActionUserFullName() != null) {
                userName = model.getActionUserFullName();
            }
            // The location phrase is the notification_at string followed directly by the name, so
            // any spacing has to come from the string resource.
            if (!StringUtil.isEmpty(model.getLocationName())) {
                locationName = getContext().getResources().getString(R.string.notification_at)
                        + model.getLocationName();
            }
            // Html.fromHtml turns the tags into spans: the user name becomes bold in one font
            // color and the amount gets a second color. The parts are joined with no separators,
            // so spacing depends on the action and value strings.
            String notificationContent = "<b><font color='#000000'>" + userName
                    + "</font></b>"
                    + action
                    + model.getInvoiceCode()
                    + getContext().getResources().getString(R.string.notification_value)
                    + "<font color='#1c84cd'>"
                    + FormatUtil.bigDecimalToFormatString(model.getInvoiceAmount())
                    + "</font>"
                    + locationName;
            tvNotificationName.setText(Html.fromHtml(notificationContent),
                    TextView.BufferType.SPANNABLE);
            // The action date is passed to the java.util.Date constructor as milliseconds since
            // the epoch, and DateUtils turns it into a relative time text.
            if (model.getActionDate() != null) {
                tvDate.setText(DateUtils.calculateTimeAgo(getContext(),
                        new Date(model.getActionDate())));
            } else {
                tvDate.setText("");
            }
            // The constant comes first in equals, so a null display status counts as unseen and
            // gets the grey background.
            if (MiddleConsts.NOTIFICATION_DISP_STATUS_SEEN.equals(model.getDispStatus())) {
                layoutNotification.setBackgroundColor(getContext().getResources().getColor(R.color
                        .white));
            } else {
                layoutNotification.setBackgroundColor(getContext().getResources().getColor(R.color
                        .grey_ios));
            }
        }

        /**
         * Function get invoice status and notification action
         */
        private String getAction(ImageView imStatus, NotificationInvoice model) {
            // Stays empty for an action type with no case, so the phrase is then only the invoice
            // type text.
            String invoiceType = "";
            // Switching on a String throws NullPointerException when getActionType() returns null,
            // so every notification needs an action type.
            switch (model.getActionType()) {
                case "INSERT":
                    invoiceType = getContext().getResources().getString(R.string
                            .notification_new_invoice);
                    imStatus.setImageResource(R.drawable.ic_invoice_add);
                    break;
                case "UPDATE":
                    invoiceType = getContext().getResources().getString(R.string
                            .notification_edit_invoice);
                    imStatus.setImageResource(R.drawable.ic_invoice_edit);
                    break;
                case "DELETE":
                    invoiceType = getContext().getResources().getString(R.string
                            .notification_delete_invoice);
                    imStatus.setImageResource(R.drawable.ic_invoice_delete);
                    break;
                case "CONFIRM":
                    invoiceType = getContext().getResources().getString(R.string
                            .notification_comfirm_invoice);
                    imStatus.setImageResource(R.drawable.ic_invoice_confirm);
                    break;
                case "PAYMENT":
                    invoiceType = getContext().getResources().getString(R.string
                            .notification_pay_invoice);
                    imStatus.setImageResource(R.drawable.ic_invoice_payment);
                    break;
                default:
                    // Clears the icon so a recycled row does not show the previous notification's
                    // icon.
                    imStatus.setImageDrawable(null);
                    break;
            }
            // For example, an "UPDATE" action with type "3" yields the notification_edit_invoice
            // text followed directly by the invoice_type_ban_hang text.
            return invoiceType + getInvoiceType(model.getInvoiceType());
        }

        /**
         * Function get invoice type
         */
        private String getInvoiceType(String type) {
            // A code without a case returns an empty string; the type must not be null, because
            // switching on a null String throws.
            String invoiceType = "";
            switch (type) {
                case "2":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_tra_hang);
                    break;
                case "3":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_ban_hang);
                    break;
                case "10":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_phieu_thu);
                    break;
                case "11":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_phieu_chi);
                    break;
                case "5":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_kiem_kho);
                    break;
                case "6":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_huy_hang);
                    break;
                case "1":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_nhap_hang);
                    break;
                case "17":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_xuat_kho);
                    break;
                case "37":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_nhap_kho);
                    break;
                case "19":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_the_tra_truoc);
                    break;
                case "7":
                    invoiceType = getContext().getResources().getString(R.string
                            .invoice_type_chuyen_kho_noi_bo);
                    break;
            }
            return invoiceType;
        }

    }


}
