/*
 * Shows a customer's delivery addresses as rows with a radio button and tracks which one is
 * selected. The selected id lives in currentAddressId. Each row holder reads it when binding, and
 * a row click overwrites it, hands the chosen address to the supplied callback and redraws the
 * list so the radio marks follow. A zero id makes the rows fall back to the address flagged as
 * default.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.pos.R;
import ez.andm.utils.StringUtil;

import java.math.BigInteger;
import java.util.List;

public class AddressReceiverAdapter extends ArrayAdapter<CusOrderAddrContract> {
    /**
     * Id of the selected address; zero means nothing chosen yet, and the constructor turns a null
     * argument into zero so the default-address rule applies.
     */
    private BigInteger currentAddressId;
    /**
     * Same list handed to the superclass; the click handler indexes it by row position.
     */
    private List<CusOrderAddrContract> objects;
    private Callback.SelectCustomerAddressCallback callback;

    public AddressReceiverAdapter(Context context,
                                  BigInteger currentAddressId,
                                  List<CusOrderAddrContract> objects,
                                  Callback.SelectCustomerAddressCallback callback) {
        super(context, 0, objects);
        this.currentAddressId = currentAddressId == null ? BigInteger.ZERO : currentAddressId;
        this.objects = objects;
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressReceiverHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.adapter_address_receiver, parent, false);
            holder = new AddressReceiverHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AddressReceiverHolder) convertView.getTag();
        }

        holder.populateForm(getItem(position), position);

        // Set on every bind rather than only on inflation, because a recycled row can now stand
        // for a different position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentAddressId = objects.get(position).getCusOrderAddrId();
                callback.callbackSelectCustomerAddress(objects.get(position));
                // Redraws every visible row so the previously checked radio button is cleared and
                // only rows matching the new id stay checked.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class AddressReceiverHolder {
        private TextView receiverName;
        private TextView receiverPhone;
        private TextView receiverAddress;
        private RadioButton radioButton;

        AddressReceiverHolder(View row) {
            receiverName = row.findViewById(R.id.tvReceiverName);
            receiverPhone = row.findViewById(R.id.tvReceiverPhone);
            receiverAddress = row.findViewById(R.id.tvReceiverAddress);
            radioButton = row.findViewById(R.id.radioButton);
        }

        void populateForm(CusOrderAddrContract model, final int position) {
            receiverName.setText(model.getReceiverName());
            receiverPhone.setText(StringUtil.isEmpty(model.getReceiverPhone()) ? "-" : model.getReceiverPhone());
            receiverAddress.setText(StringUtil.isEmpty(model.getReceiverAddress()) ? "-" : model.getReceiverAddress());

            // A zero id means no explicit selection: check the default address instead
            if ((currentAddressId != null && currentAddressId.compareTo(BigInteger.ZERO) != 0 && model.getCusOrderAddrId().equals(currentAddressId))
                    || (currentAddressId != null && currentAddressId.compareTo(BigInteger.ZERO) == 0 && "1".equals(model.getIsDefault()))) {
                // With id 5, only the address whose id is 5 gets checked, whatever its default
                // flag; with id 0, every address whose default flag is "1" does; with a null id
                // none does.
                radioButton.setChecked(true);
            } else {
                // Cleared explicitly because a recycled row may still carry the checked state of
                // the address it showed before.
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * Stores the id without turning null into zero and without refreshing; visible rows change
     * only after the adapter is notified, and a null id leaves every radio button unchecked.
     */
    public void setCurrentAddressId(BigInteger currentAddressId) {
        this.currentAddressId = currentAddressId;
    }
}
