/*
 * Lists tax categories for picking, with a check beside the one whose id equals the id given at
 * construction. Rows use the shared listview_menu_extra layout and a tagged holder, inflated once
 * and reused.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.models.TaxCategoryModel;
import ez.andm.pos.R;

import java.math.BigInteger;
import java.util.List;

public class ProductTaxAdapter extends ArrayAdapter<TaxCategoryModel> {

    /**
     * Id of the tax category to mark. Unlike the category and unit pickers it has no zero default,
     * and a null argument makes populateForm throw on equals.
     */
    private BigInteger _taxCategoryId;

    public ProductTaxAdapter(Context context, List<TaxCategoryModel> objects, BigInteger taxCategoryId) {
        super(context, 0, objects);
        _taxCategoryId = taxCategoryId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        TaxCategoryHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_menu_extra, parent, false);
            holder = new TaxCategoryHolder(view);
            view.setTag(holder);
        } else {
            holder = (TaxCategoryHolder) view.getTag();
        }
        holder.populateForm(getItem(position));
        return view;
    }

    class TaxCategoryHolder {
        private TextView tvName;
        private ImageView imCheck;

        public TaxCategoryHolder(View row) {
            tvName = (TextView) row.findViewById(R.id.tvName);
            imCheck = (ImageView) row.findViewById(R.id.imCheck);
        }

        void populateForm(TaxCategoryModel model) {
            tvName.setText(model.getCategoryName());

            // The check is set visible or gone on every bind, so a recycled row never keeps a mark
            // from an earlier item.
            if (_taxCategoryId.equals(model.getTaxCategoryId())) {
                imCheck.setVisibility(View.VISIBLE);
            } else {
                imCheck.setVisibility(View.GONE);
            }
        }
    }
}
