package ez.andm.ui.materialspinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Items of a {@linkplain MaterialSpinner}. get and getItems index the full list; getCount,
 * getItem and getStringItem index the dropdown, which subclasses may shorten: without a hint the
 * selected item is left out of it.
 */
public abstract class MaterialSpinnerBaseAdapter extends BaseAdapter {

    private final Context context;
    private int selectedIndex;
    private boolean hintEnabled;

    public MaterialSpinnerBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Text shown for the dropdown row at this position.
     */
    public abstract String getStringItem(int position);

    /**
     * The item at this index of the full list.
     */
    public abstract Object get(int index);

    public abstract List<?> getItems();

    public int getSelectedIndex() {
        return selectedIndex;
    }

    void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    void setHintEnabled(boolean hintEnabled) {
        this.hintEnabled = hintEnabled;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        view.setText(getStringItem(position));
        return view;
    }
}
