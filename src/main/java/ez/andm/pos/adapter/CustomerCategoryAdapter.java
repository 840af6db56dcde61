/*
 * Lists customer categories as an indented tree, one row per category, with a check mark on the
 * row whose id equals the category id passed to the constructor. Indentation comes from each
 * model's indent level, and rows are recycled through a holder kept in the view tag.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ez.andm.models.CustomerCategoryModel;
import ez.andm.pos.R;
import ez.andm.utils.FormatUtil;

import java.math.BigInteger;
import java.util.List;

public class CustomerCategoryAdapter extends ArrayAdapter<CustomerCategoryModel> {
    /**
     * Selected category id, set once at construction; there is no setter, so a different selection
     * needs a new adapter.
     */
    private BigInteger _categoryId;

    public CustomerCategoryAdapter(Context context,
                                   List<CustomerCategoryModel> objects,
                                   BigInteger categoryId) {
        super(context, 0, objects);
        _categoryId = categoryId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CustomerCategoryHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.listview_menu_extra, parent, false);
            holder = new CustomerCategoryHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CustomerCategoryHolder) convertView.getTag();
        }
        holder.populateForm(getItem(position));
        return convertView;
    }

    class CustomerCategoryHolder {
        private TextView tvName;
        private ImageView imCheck;
        private View viewLine;
        CustomerCategoryHolder(View row) {
            tvName = row.findViewById(R.id.tvName);
            imCheck = row.findViewById(R.id.imCheck);
            viewLine = row.findViewById(R.id.viewLine);
        }
        void populateForm(CustomerCategoryModel model) {
            // Indent the row by 20dp per category level
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewLine.getLayoutParams();
            // For an indent of 2 the left margin is twice the pixel value of 20dp, applied to both
            // the divider line and the name so they shift together.
            int _width = model.getIndent() * FormatUtil.convertDpToInt(20);
            params.setMargins(_width, 0, 0, 0);
            viewLine.setLayoutParams(params);
            // As with the divider, the cast relies on the name's parent being a LinearLayout,
            // whose layout params these are.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            params2.setMargins(_width, 0, 0, 0);
            tvName.setLayoutParams(params2);
            tvName.setText(model.getCategoryName());
            // The check mark is hidden as well as shown, since a recycled row may still show the
            // mark of the category it displayed before.
            if (_categoryId.compareTo(model.getCustomerCategoryId()) == 0) {
                imCheck.setVisibility(View.VISIBLE);
            } else {
                imCheck.setVisibility(View.GONE);
            }
        }
    }
}
