package ez.andm.pos.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * Base of the app's list adapters: subclasses set context in their constructor and inflate their
 * rows from it. Item ids are positions.
 */
public abstract class EzAdapter extends BaseAdapter {

    protected Context context;

    @Override
    public long getItemId(int position) {
        return position;
    }
}
