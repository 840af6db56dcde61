/*
 * Shows invoices grouped under header titles in an ExpandableListView. Groups come from the header
 * list, and each header is the key into the map of invoice lists, so a group's children are
 * whatever list the map holds for its title. Group rows are expanded as they are drawn. Child rows
 * show the amount, the invoice code with an optional description, the time and an icon for the
 * payment type.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.pos.R;
import ez.andm.utils.FormatUtil;

import java.util.HashMap;
import java.util.List;

public class ExpandableInvoiceAdapter extends BaseExpandableListAdapter {

    private Context _context;

    private List<String> _listDataHeader; // header titles
    // child invoices keyed by header title
    private HashMap<String, List<SummaryInvoice>> _listDataChild;

    public ExpandableInvoiceAdapter(Context context, List<String> listDataHeader,
                                    HashMap<String, List<SummaryInvoice>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        String group = (String) getGroup(groupPosition);
        List<SummaryInvoice> childList = this._listDataChild.get(group);
        if (childList != null) {
            return childList.get(childPosititon);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions; hasStableIds returns false, so the list does not rely on them
        // staying the same after data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        InvoiceSummaryHolder holder;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, with the holder saved in the tag for reuse.
            convertView = infalInflater.inflate(R.layout.listview_invoice_item, null);
            holder = new InvoiceSummaryHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InvoiceSummaryHolder) convertView.getTag();
        }

        holder.populateForm((SummaryInvoice) getChild(groupPosition, childPosition));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no entry in the map counts as an empty group, so no child view is requested
        // for it.
        String group = (String) getGroup(groupPosition);
        List<SummaryInvoice> childList = this._listDataChild.get(group);
        if (childList != null) {
            return childList.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        // Group rows keep no holder; the header view is looked up again on each bind.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.listview_invoice_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        // Every group whose header is drawn is then expanded from within this bind; the cast
        // requires the parent to be an ExpandableListView.
        lblListHeader.setText(headerTitle);
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so item clicks reach the list's child click listener.
        return true;
    }

    class InvoiceSummaryHolder {
        private TextView tvAmount;
        private TextView tvInvoiceNo;
        private TextView tvInvoiceDate;
        private ImageView imgBillType;

        public InvoiceSummaryHolder(View row) {
            tvAmount      = row.findViewById(R.id.tvAmount);
            tvInvoiceNo   = row.findViewById(R.id.tvInvoiceNo);
            tvInvoiceDate = row.findViewById(R.id.tvInvoiceDate);
            imgBillType   = row.findViewById(R.id.imgBillType);
        }

        void populateForm(SummaryInvoice model) {
            tvAmount.setText(FormatUtil.bigDecimalToFormatString(model.getAmount()));
            // With a non-empty description the code and description are joined as "code -
            // description"; otherwise only the code is shown.
            if (model.getDescription() != null && model.getDescription().length() > 0) {
                tvInvoiceNo.setText(String.format("%s - %s", model.getInvoiceCode(), model.getDescription()));
            } else {
                tvInvoiceNo.setText(model.getInvoiceCode());
            }
            // The server's long value is turned into a Date first, then formatted with the time
            // display formatter.
            tvInvoiceDate.setText(FormatUtil.formatTimeToDisplay(FormatUtil.serverLongToDate(model.getInvoiceDate())));
            int typeDrawable = R.drawable.ic_money;
            // Any payment type that compares equal to PAYMENT_TYPE_BANK gets the card icon; every
            // other type keeps the money icon.
            if (model.getPaymentType().compareTo(MiddleConsts.PAYMENT_TYPE_BANK) == 0) {
                typeDrawable = R.drawable.ic_card;
            }
            // The themed getDrawable overload exists from API 21; older versions use the
            // one-argument form.
            if(Build.VERSION.SDK_INT >= 21){
                imgBillType.setImageDrawable(_context.getResources().getDrawable(typeDrawable, _context.getTheme()));
            } else {
                imgBillType.setImageDrawable(_context.getResources().getDrawable(typeDrawable));
            }
        }
    }
}
