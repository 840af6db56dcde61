/*
 * Binds a list of customers to rows of adapter_customer, showing the full name and one contact
 * line built from phone and email. Rows are recycled: the holder made at first inflation is stored
 * as the view's tag and fetched again on reuse.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ez.andm.models.CustomerModel;
import ez.andm.pos.R;
import ez.andm.utils.StringUtil;

import java.util.List;

public class CustomerAdapter extends ArrayAdapter<CustomerModel> {
    public CustomerAdapter(Context context, List<CustomerModel> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CustomerHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.adapter_customer, parent, false);
            holder = new CustomerHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CustomerHolder) convertView.getTag();
        }

        holder.populateForm(getItem(position), position);

        return convertView;
    }

    class CustomerHolder {
        private TextView tvCustomerInfo;
        private TextView tvCustomerName;

        CustomerHolder(View row) {
            tvCustomerInfo  = row.findViewById(R.id.tvCustomerInfo);
            tvCustomerName  = row.findViewById(R.id.tvCustomerName);
        }

        void populateForm(CustomerModel model, final int position) {
            tvCustomerName.setText(model.getCustomerFullName());
            // A null phone or email becomes an empty string, but only the combined format below
            // uses these; the other branches read the model again.
            String phone = model.getContactPhone() != null ? model.getContactPhone() : "";
            String email = model.getEmail() != null ? model.getEmail() : "";
            String nameText;
            // Picks the contact line from which fields are non-empty. Both give "phone - email",
            // neither gives "-", and otherwise the one present is shown alone; e.g. phone "123"
            // with an empty email shows "123".
            if (!StringUtil.isEmpty(model.getContactPhone()) && !StringUtil.isEmpty(model.getEmail())) {
                nameText = String.format("%s - %s", phone, email);
            } else if (StringUtil.isEmpty(model.getContactPhone()) && StringUtil.isEmpty(model.getEmail())){
                nameText = "-";
            } else if (!StringUtil.isEmpty(model.getContactPhone())) {
                nameText = model.getContactPhone();
            } else nameText = model.getEmail();
            tvCustomerInfo.setText(nameText);
        }
    }
}
