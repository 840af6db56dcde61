/*
 * Lists product units for picking and puts a check beside the unit whose id equals the one passed
 * in. Like the category and tax pickers, it reuses the listview_menu_extra row layout through a
 * tagged holder.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.models.ProductUnitModel;
import ez.andm.pos.R;

import java.math.BigInteger;
import java.util.List;

public class ProductUnitAdapter extends ArrayAdapter<ProductUnitModel> {

    /**
     * Id of the selected unit; the constructor overwrites the zero default with its argument,
     * which must be non-null for equals in populateForm.
     */
    private BigInteger _unitId = BigInteger.ZERO;

    public ProductUnitAdapter(Context context, List<ProductUnitModel> objects, BigInteger unitId) {
        super(context, 0, objects);
        _unitId = unitId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ProductUnitHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_menu_extra, parent, false);
            holder = new ProductUnitHolder(view);
            view.setTag(holder);
        } else {
            holder = (ProductUnitHolder) view.getTag();
        }
        holder.populateForm(getItem(position));
        return view;
    }

    class ProductUnitHolder {
        private TextView tvName;
        private ImageView imCheck;

        public ProductUnitHolder(View row) {
            tvName = (TextView) row.findViewById(R.id.tvName);
            imCheck = (ImageView) row.findViewById(R.id.imCheck);
        }

        void populateForm(ProductUnitModel model) {
            tvName.setText(model.getUnitName());

            // Only an equal BigInteger shows the check; hiding it in the else branch resets
            // recycled rows that showed it for another unit.
            if (_unitId.equals(model.getProductUnitId())) {
                imCheck.setVisibility(View.VISIBLE);
            } else {
                imCheck.setVisibility(View.GONE);
            }
        }
    }
}
