/*
 * Lists the detail lines of one invoice with product name, quantity and amount per row. getCount
 * and getItem fall back to zero and null when no invoice is set. getView reuses rows through an
 * OrderDetailHolder stored in the view tag and binds the detail at the row's position. The edit
 * callback is stored here and handed to the holder with each row, together with the position and
 * the invoice.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ez.andm.models.IInvoice;
import ez.andm.models.IInvoiceDetail;
import ez.andm.pos.R;
import ez.andm.pos.dialog.DialogEditDetail;
import ez.andm.utils.FormatUtil;

public class OrderDetailViewAdapter extends EzAdapter {

    private IInvoice currentInvoice;
    private DialogEditDetail.EditInvoiceDetailCallback callback;

    public OrderDetailViewAdapter(Context context, IInvoice invoice, DialogEditDetail.EditInvoiceDetailCallback callback) {
        // context is the field inherited from EzAdapter, and getView inflates rows with it.
        this.context = context;
        this.currentInvoice = invoice;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        if (currentInvoice != null)
            return currentInvoice.getDetails().size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        if (currentInvoice != null)
            return currentInvoice.getDetails().get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows whichever detail sits at that index of
        // getDetails().
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderDetailHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_detail_view, parent, false);
            holder = new OrderDetailHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailHolder) convertView.getTag();
        }
        // Binding is skipped when the detail list is null or empty, which leaves the row as it was
        // inflated or recycled.
        if (currentInvoice.getDetails() != null && currentInvoice.getDetails().size() > 0)
            holder.populateForm(currentInvoice.getDetails().get(position), position, currentInvoice, callback);
        return  convertView;
    }

    static class OrderDetailHolder {
        private TextView textViewName;
        private TextView textViewQuantity;
        private TextView textViewPrice;

        public OrderDetailHolder(View row) {
            textViewName        = (TextView) row.findViewById(R.id.tvProductName);
            textViewQuantity    = (TextView) row.findViewById(R.id.nvQuantity);
            textViewPrice       = (TextView) row.findViewById(R.id.nvPrice);
        }

        void populateForm(final IInvoiceDetail invoiceDetail,
                          final int position,
                          final IInvoice invoice,
                          final DialogEditDetail.EditInvoiceDetailCallback callback) {
            // A null detail leaves the row's previous texts in place; both numbers go through
            // FormatUtil for display.
            if (invoiceDetail != null) {
                textViewName.setText(invoiceDetail.getProductName());
                textViewQuantity.setText(FormatUtil.bigDecimalToFormatString(invoiceDetail.getQuantity()));
                textViewPrice.setText(FormatUtil.bigDecimalToFormatString(invoiceDetail.getProductAmount()));
            }
        }
    }
}
