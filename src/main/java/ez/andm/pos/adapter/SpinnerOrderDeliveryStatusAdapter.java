/*
 * Supplies order delivery statuses to a material spinner and hides the currently selected status
 * from the dropdown, unless the hint is enabled or the list holds a single status. getCount and
 * getItem apply the same skip rule, while get and getItems address the full list by its real
 * indexes.
 */
package ez.andm.pos.adapter;

import android.content.Context;

import ez.andm.models.OrderDeliveryStatus;
import ez.andm.ui.materialspinner.MaterialSpinnerBaseAdapter;

import java.util.List;

public class SpinnerOrderDeliveryStatusAdapter extends MaterialSpinnerBaseAdapter {

    private final List<OrderDeliveryStatus> items;

    public SpinnerOrderDeliveryStatusAdapter(Context context, List<OrderDeliveryStatus> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        int c = items.size();
        if (c == 1 || isHintEnabled()) {
            return c;
        }
        return c - 1;
    }

    @Override
    public OrderDeliveryStatus getItem(int i) {
        if (isHintEnabled()) {
            return items.get(i);
        }

        // Positions at or after the selection shift up by one to skip it. For example, with 4
        // statuses, selection 1 and the hint off, the count is 3 and positions 0, 1, 2 map to
        // statuses 0, 2, 3.
        if (i >= getSelectedIndex() && items.size() != 1) {
            return items.get(i + 1);
        }

        return items.get(i);
    }

    @Override
    public String getStringItem(int i) {
        return getItem(i).getName();
    }

    @Override
    public OrderDeliveryStatus get(int index) {
        return items.get(index);
    }

    @Override
    public List<OrderDeliveryStatus> getItems() {
        return items;
    }

}
