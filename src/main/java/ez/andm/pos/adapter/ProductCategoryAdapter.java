/*
 * Lists product categories for picking and puts a check beside the category whose id matches the
 * one passed in. It shares the listview_menu_extra row layout with the tax and unit pickers and
 * reuses rows through a tagged holder.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.models.ProductCategoryModel;
import ez.andm.pos.R;

import java.math.BigInteger;
import java.util.List;

public class ProductCategoryAdapter extends ArrayAdapter<ProductCategoryModel> {

    /**
     * Id of the selected category; the constructor replaces the zero default, and a null argument
     * makes populateForm throw on equals.
     */
    private BigInteger _categoryId = BigInteger.ZERO;

    public ProductCategoryAdapter(Context context, List<ProductCategoryModel> objects, BigInteger categoryId) {
        super(context, 0, objects);
        _categoryId = categoryId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ProductCategoryHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_menu_extra, parent, false);
            holder = new ProductCategoryHolder(view);
            view.setTag(holder);
        } else {
            holder = (ProductCategoryHolder) view.getTag();
        }
        holder.populateForm(getItem(position));
        return view;
    }

    class ProductCategoryHolder {
        private TextView tvName;
        private ImageView imCheck;

        public ProductCategoryHolder(View row) {
            tvName = (TextView) row.findViewById(R.id.tvName);
            imCheck = (ImageView) row.findViewById(R.id.imCheck);
        }

        void populateForm(ProductCategoryModel model) {
            tvName.setText(model.getCategoryName());

            // The check shows only on an exact BigInteger match and is hidden otherwise, so a
            // recycled row cannot keep a check from another category.
            if (_categoryId.equals(model.getProductCategoryId())) {
                imCheck.setVisibility(View.VISIBLE);
            } else {
                imCheck.setVisibility(View.GONE);
            }
        }
    }
}
