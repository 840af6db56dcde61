package ez.andm.pos.adapter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import ez.andm.pos.R;

/**
 * Wires a screen's SwipeRefreshLayout (id swipeContainer) to its refresh callback. The pull
 * spinner is stopped as soon as the callback returns; screens show their own progress while
 * loading.
 */
public class PullToRefreshHolder {

    private final PullToRefreshCallback callback;

    public PullToRefreshHolder(PullToRefreshCallback callback) {
        this.callback = callback;
    }

    /**
     * Finds the swipeContainer inside the view and wires it.
     */
    public void initializeControl(View view) {
        initializeView(view, (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer));
    }

    /**
     * @param rootView the view that holds the refresh layout
     * @param swipeContainer the refresh layout to wire
     */
    public void initializeView(View rootView, final SwipeRefreshLayout swipeContainer) {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callback.refresh();
                swipeContainer.setRefreshing(false);
            }
        });
    }

    public interface PullToRefreshCallback {
        void refresh();
    }
}
