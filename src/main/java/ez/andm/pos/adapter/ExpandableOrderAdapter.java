/*
 * Shows orders grouped under header titles in an ExpandableListView, in the same shape as the
 * invoice list. Header titles index into a map of order lists, ids are positions, and each group
 * is expanded when its header is drawn. Child rows show the order code, the customer name, the
 * phone or "-", the order time and a status icon chosen from the display status code. Child rows
 * reuse a holder kept in the view tag.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.contracts.SummaryOrder;
import ez.andm.pos.R;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ExpandableOrderAdapter extends BaseExpandableListAdapter {

    private Context _context;

    private List<String> _listDataHeader; // header titles
    // child orders keyed by header title
    private HashMap<String, List<SummaryOrder>> _listDataChild;

    public ExpandableOrderAdapter(Context context, List<String> listDataHeader,
                                    HashMap<String, List<SummaryOrder>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        String group = (String) getGroup(groupPosition);
        List<SummaryOrder> childList = this._listDataChild.get(group);
        if (childList != null) {
            return childList.get(childPosititon);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        OrderHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(_context);
            // Inflated with the parent but not attached, so the root's layout attributes are kept;
            // the list attaches the row itself.
            convertView = layoutInflater.inflate(R.layout.adapter_order, parent, false);
            holder = new OrderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderHolder) convertView.getTag();
        }

        SummaryOrder summaryOrder = (SummaryOrder) getChild(groupPosition, childPosition);

        // Guards against a null from getChild; with the counts from getChildrenCount, a title with
        // no list already means zero children.
        if (summaryOrder != null) {
            holder.populateForm(summaryOrder);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String group = (String) getGroup(groupPosition);
        List<SummaryOrder> childList = this._listDataChild.get(group);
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
        // Header rows have no holder; the label is looked up on every bind.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(_context);
            convertView = layoutInflater.inflate(R.layout.listview_invoice_group, parent, false);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        // Every drawn header also expands its group; the cast assumes the parent is an
        // ExpandableListView.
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
        return true;
    }

    class OrderHolder {
        private TextView tvOrderCode;
        private TextView tvCustomerName;
        private TextView tvCustomerInfo;
        private TextView tvInvoiceDate;
        private ImageView imOrderStatus;

        public OrderHolder(View row) {
            tvOrderCode = row.findViewById(R.id.tvOrderCode);
            tvCustomerName = row.findViewById(R.id.tvCustomerName);
            tvCustomerInfo = row.findViewById(R.id.tvCustomerInfo);
            tvInvoiceDate = row.findViewById(R.id.tvInvoiceDate);
            imOrderStatus = row.findViewById(R.id.imOrderStatus);
        }

        void populateForm(SummaryOrder model) {
            tvOrderCode.setText(model.getOrderCode());
            tvCustomerName.setText(model.getCustomerName());
            String nameText = StringUtil.isEmpty(model.getCustomerPhone()) ? "-" : model.getCustomerPhone() ;
            tvCustomerInfo.setText(nameText);
            // The order date is a number converted with longValue into a java.util.Date, so it is
            // read as milliseconds since the epoch, and shown with the time formatter; a null date
            // shows "-".
            if (model.getOrderDate() != null) {
                tvInvoiceDate.setText(FormatUtil.formatTimeToDisplay(new Date(model.getOrderDate().longValue())));
            } else {
                tvInvoiceDate.setText("-");
            }
            setImageStatus(imOrderStatus, model.getDispStatus());
        }

        private void setImageStatus(ImageView imStatus, String status) {
            // Status codes "2", "4", "5", "6" and "7" each select an icon. Any other code falls to
            // the default, which reuses the icon of "2", so e.g. a status of "1" shows the same
            // icon as "2".
            switch (status) {
                case "2":
                    imStatus.setImageResource(R.drawable.ic_daxacnhan);
                    break;
                case "7":
                    imStatus.setImageResource(R.drawable.ic_cancel_don_hang);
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
                default:
                    imStatus.setImageResource(R.drawable.ic_daxacnhan);
                    break;
            }
        }
    }
}
