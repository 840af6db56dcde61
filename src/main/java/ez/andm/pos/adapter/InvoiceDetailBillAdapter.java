/*
 * Lists the detail lines of one invoice for a bill view, showing product name, quantity and amount
 * per row. The count, the items and the row contents all read currentInvoice.getDetails(). Each of
 * them falls back to zero rows, a null item or an untouched row when no invoice was given. Rows
 * are inflated once and reused through the view's tag, which holds an InvoiceDetailHolder.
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
import ez.andm.utils.FormatUtil;

public class InvoiceDetailBillAdapter extends EzAdapter {

    /**
     * May be null; every read of it below checks for that first.
     */
    private IInvoice currentInvoice;

    public InvoiceDetailBillAdapter(Context context, IInvoice invoice) {
        // context is inherited from EzAdapter, and getView inflates rows with it.
        this.context = context;
        this.currentInvoice = invoice;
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
        // The position doubles as the id, so an id follows whichever detail sits at that index.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InvoiceDetailHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_bill_detail, parent, false);
            holder = new InvoiceDetailHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InvoiceDetailHolder) convertView.getTag();
        }
        // With a null invoice getCount returns 0; if this branch is reached anyway, it passes null
        // and the holder leaves the row untouched.
        if (currentInvoice != null)
            holder.populateForm(currentInvoice.getDetails().get(position));
        else
            holder.populateForm(null);
        return  convertView;
    }

    static class InvoiceDetailHolder {
        private TextView textViewName;
        private TextView textViewQuantity;
        private TextView textViewPrice;

        public InvoiceDetailHolder(View row) {
            textViewName        = (TextView) row.findViewById(R.id.tvProductName);
            textViewQuantity    = (TextView) row.findViewById(R.id.nvQuantity);
            textViewPrice       = (TextView) row.findViewById(R.id.nvPrice);
        }

        void populateForm(IInvoiceDetail invoiceDetail) {
            // A null detail leaves the row's previous texts in place; quantity and amount are both
            // formatted for display by FormatUtil.
            if (invoiceDetail != null) {
                textViewName.setText(invoiceDetail.getProductName());
                textViewQuantity.setText(FormatUtil.bigDecimalToFormatString(invoiceDetail.getQuantity()));
                textViewPrice.setText(FormatUtil.bigDecimalToFormatString(invoiceDetail.getProductAmount()));
            }
        }
    }
}
