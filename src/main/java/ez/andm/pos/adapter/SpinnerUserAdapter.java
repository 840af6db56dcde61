/*
 * Supplies users to a material spinner under the same rule as the other spinner adapters. The
 * selected user is left out of the dropdown unless the hint is enabled or only one user exists,
 * and each row shows the user's full name.
 */
package ez.andm.pos.adapter;

import android.content.Context;

import ez.andm.models.UserModel;
import ez.andm.ui.materialspinner.MaterialSpinnerBaseAdapter;

import java.util.List;

public class SpinnerUserAdapter extends MaterialSpinnerBaseAdapter {

    private final List<UserModel> items;

    public SpinnerUserAdapter(Context context, List<UserModel> items) {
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
    public UserModel getItem(int i) {
        if (isHintEnabled()) {
            return items.get(i);
        }

        // Skips the selected entry. With 3 users, selection 0 and the hint off, positions 0 and 1
        // return users 1 and 2.
        if (i >= getSelectedIndex() && items.size() != 1) {
            return items.get(i + 1);
        }

        return items.get(i);
    }

    @Override
    public String getStringItem(int i) {
        // The label comes from the shifted lookup, so it always matches getItem at the same
        // position.
        return getItem(i).getUserFullName();
    }

    @Override
    public UserModel get(int index) {
        return items.get(index);
    }

    @Override
    public List<UserModel> getItems() {
        return items;
    }

}
