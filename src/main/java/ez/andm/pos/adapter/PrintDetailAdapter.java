/*
 * Supplies the printed bill's detail rows, each showing one invoice line's product name, quantity
 * and product amount as formatted by FormatUtil. It uses the holder pattern: a row is inflated
 * once, and later binds reach its views through the view tag.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ez.andm.models.IInvoiceDetail;
import ez.andm.pos.R;
import ez.andm.utils.FormatUtil;

import java.util.List;

public class PrintDetailAdapter extends EzAdapter {

    private List<IInvoiceDetail> details;

    /**
     * context is inherited from EzAdapter; details must be non-null, since getCount and getItem
     * read it without a check.
     */
    public PrintDetailAdapter(Context context, List<IInvoiceDetail> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        InvoiceDetailHolder holder = null;
        // A fresh row is inflated and its holder stored in the tag; a recycled row returns the
        // holder it was tagged with, so findViewById runs only once per row view.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.layout_print_detail, parent, false);
            holder = new InvoiceDetailHolder(view);
            view.setTag(holder);
        } else {
            holder = (InvoiceDetailHolder) view.getTag();
        }
        holder.populateForm((IInvoiceDetail) getItem(position));
        return view;
    }

    class InvoiceDetailHolder {

        private TextView textViewName;
        private TextView textViewQuantity;
        private TextView textViewPrice;

        public InvoiceDetailHolder(View row) {
            textViewName = (TextView) row.findViewById(R.id.tvProductName);
            textViewQuantity = (TextView) row.findViewById(R.id.nvQuantity);
            textViewPrice = (TextView) row.findViewById(R.id.nvPrice);
        }

        void populateForm(IInvoiceDetail invoiceDetail) {
            // A null detail leaves the row untouched, so a recycled row keeps the previous line's
            // text.
            if (invoiceDetail != null) {
                textViewName.setText(invoiceDetail.getProductName());
                textViewQuantity.setText(FormatUtil.bigDecimalToFormatString(invoiceDetail.getQuantity()));
                textViewPrice.setText(FormatUtil.bigDecimalToFormatString(invoiceDetail.getProductAmount()));
            }
        }
    }
}
