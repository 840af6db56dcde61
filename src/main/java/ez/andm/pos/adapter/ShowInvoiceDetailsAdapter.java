/*
 * Renders the detail lines of one invoice as list rows. Count, item and row all read the invoice's
 * detail list at the time of the call, so they follow whatever that list holds when the list
 * redraws. getView inflates a row only when no recycled view is offered and keeps an
 * InvoiceDetailHolder in the view's tag, so the id lookups run once per row view rather than once
 * per bind. The holder then writes name, quantity, amount and an optional note into the row.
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

public class ShowInvoiceDetailsAdapter extends EzAdapter {
    private IInvoice currentInvoice;

    public ShowInvoiceDetailsAdapter(Context context, IInvoice invoice) {
        this.context = context;
        this.currentInvoice = invoice;
    }

    @Override
    public int getCount() {
        return currentInvoice.getDetails().size(); //returns total of items in the list
    }

    @Override
    public Object getItem(int position) {
        return currentInvoice.getDetails().get(position); //returns list item at the specified position
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so an id names a slot in the list, not a particular
        // detail.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // inflate the layout for each list row
        InvoiceDetailHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.listview_invoice_detail, parent, false);
            holder = new InvoiceDetailHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder that was stored in its tag when it was
            // first inflated.
            holder = (InvoiceDetailHolder) convertView.getTag();
        }
        holder.populateForm((IInvoiceDetail) currentInvoice.getDetails().get(position), position);
        return convertView;
    }

    class InvoiceDetailHolder {
        private TextView textViewName;
        private TextView textViewQuantity;
        private TextView textViewPrice;
        private TextView tvProductNote;

        public InvoiceDetailHolder(View row) {
            this.textViewName = (TextView) row.findViewById(R.id.tvProductName);
            this.textViewQuantity = (TextView) row.findViewById(R.id.nvQuantity);
            this.textViewPrice = (TextView) row.findViewById(R.id.nvPrice);
            this.tvProductNote = (TextView) row.findViewById(R.id.tvProductNote);
        }

        void populateForm(IInvoiceDetail item, int position) {
            // A null detail writes nothing, so a recycled row keeps the text it was last given.
            if (item != null) {
                textViewName.setText(item.getProductName());
                // The quantity is prefixed with " x ", so a quantity of 2 shows as " x " followed
                // by the formatted 2.
                textViewQuantity.setText(" x " + FormatUtil.bigDecimalToFormatString(item.getQuantity()));
                textViewPrice.setText(FormatUtil.bigDecimalToFormatString(item.getAmount()));
                // The note shows only when the description has text other than whitespace. A
                // description of "  " trims to empty and hides the note, and GONE also removes the
                // space the note would take. Setting the visibility in both branches stops a
                // recycled row from keeping an earlier detail's note.
                if ((item.getDescription() != null) && (!item.getDescription().trim().isEmpty())) {
                    tvProductNote.setText(item.getDescription());
                    tvProductNote.setVisibility(View.VISIBLE);
                } else {
                    tvProductNote.setVisibility(View.GONE);
                }
            }
        }
    }
}
