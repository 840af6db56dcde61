package ez.andm.pos.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * A SwipeRefreshLayout whose lists may sit deeper than its direct child (e.g. inside a
 * LinearLayout beside other views): a pull refreshes only while every visible list inside it is
 * scrolled to the top.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        return canListScrollUp(this) || super.canChildScrollUp();
    }

    private static boolean canListScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof AbsListView) {
            return view.canScrollVertically(-1);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canListScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
