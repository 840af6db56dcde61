/*
 * Adds a drawer reference and a menu fragment to the base activity; updateCountNotification finds
 * the menu fragment by id and asks it to refresh its notification count.
 */
package ez.andm.pos.activity;

import android.support.v4.widget.DrawerLayout;

import ez.andm.pos.R;

public class BaseMainActivity extends BaseActivity {

    // ====================
    // COMPONENTS
    // ====================

    public DrawerLayout mDrawerLayout;
    protected FragmentMenu fragmentMenu;

    protected void updateCountNotification() {
        fragmentMenu = (FragmentMenu) getFragmentManager().findFragmentById(R.id.fragment_menu);
        fragmentMenu.getCountNotification();
    }

}
