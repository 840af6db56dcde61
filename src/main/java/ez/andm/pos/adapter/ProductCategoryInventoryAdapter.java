/*
 * Lists product categories with their balance, one row per ViewProductBalance entry, showing the
 * category name and its formatted balance. Rows are inflated once from
 * adapter_inventory_product_category and reused through a tagged holder.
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
import ez.andm.utils.FormatUtil;

import java.util.List;

public class ProductCategoryInventoryAdapter extends ArrayAdapter<ViewProductBalance> {

    public ProductCategoryInventoryAdapter(Context context, int resourceId, List<ViewProductBalance> objects) {
        // The resource id is handed to ArrayAdapter but not used for rows, since getView inflates
        // its own layout.
        super(context, resourceId, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        InventoryProductCategoryHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.adapter_inventory_product_category, parent, false);
            holder = new InventoryProductCategoryHolder(view);
            view.setTag(holder);
        } else {
            holder = (InventoryProductCategoryHolder) view.getTag();
        }
        holder.populateForm(getItem(position));
        return view;
    }

    class InventoryProductCategoryHolder {
        private TextView tvProductCategoryName;
        private TextView tvNumberInventory;

        InventoryProductCategoryHolder(View row) {
            tvProductCategoryName = (TextView) row.findViewById(R.id.tvProductCategoryName);
            tvNumberInventory = (TextView) row.findViewById(R.id.tvNumberInventory);
        }

        void populateForm(ViewProductBalance productCategoryModel) {
            // Reads only the category name and balance from each entry; the balance is formatted
            // as given, with no summing here.
            tvProductCategoryName.setText(productCategoryModel.getCategoryName());
            tvNumberInventory.setText(FormatUtil.bigDecimalToFormatString(productCategoryModel.getProductBalance()));
        }
    }
}
