/*
 * Shows product balance rows: name, formatted balance, code, and a price column whose visibility
 * depends on the user's permissions in Session and on a system parameter. Rows use the holder
 * pattern, with one holder made per inflated view and reused through the tag.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ez.andm.contracts.ViewProductBalance;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.util.List;

public class ProductBalanceAdapter extends ArrayAdapter<ViewProductBalance> {

    public ProductBalanceAdapter(Context context, int resourceId, List<ViewProductBalance> objects) {
        // The resource id goes to ArrayAdapter, but getView inflates listview_product_balance
        // regardless of it.
        super(context, resourceId, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ProductBalanceHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.listview_product_balance, parent, false);
            holder = new ProductBalanceHolder(view, position);
            view.setTag(holder);
        } else {
            holder = (ProductBalanceHolder) view.getTag();
        }
        holder.populateForm(getItem(position));
        return view;
    }

    private class ProductBalanceHolder {

        private TextView tvProductName;
        private TextView tvProductBalance;
        private TextView tvProductCode;

        private TextView tvPrice;

        ProductBalanceHolder(View row, int position) {
            tvProductName = (TextView) row.findViewById(R.id.tvProductName);
            tvProductBalance = (TextView) row.findViewById(R.id.tvProductBalance);
            tvProductCode = (TextView) row.findViewById(R.id.tvProductCode);
            tvPrice = (TextView) row.findViewById(R.id.tvPrice);
        }

        void populateForm(ViewProductBalance productBalance) {
            tvProductName.setText(productBalance.getProductName());
            tvProductBalance.setText(FormatUtil.bigDecimalToFormatString(productBalance.getProductBalance()));

            // An empty product code is shown as "-" so the column is never blank.
            if (StringUtil.isEmpty(productBalance.getProductCode())) {
                tvProductCode.setText("-");
            } else {
                tvProductCode.setText(productBalance.getProductCode());
            }

            // The price shows when any one of these holds: admin, admin manager, sell access, or
            // the StoreKeeperEditPrice parameter. For example, a user with only sell access sees
            // prices even when the parameter is off. Both branches set visibility explicitly so
            // the row does not depend on the layout's default.
            if (Session.getIsAdmin()
                    || Session.isAdminManager()
                    || Session.hasAccessSell()
                    || SystemParamProvider.instance().StoreKeeperEditPrice) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(FormatUtil.bigDecimalToFormatString(productBalance.getPrice()));
            } else {
                tvPrice.setVisibility(View.GONE);
            }
        }
    }
}
