package ez.andm.ui.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

/**
 * A text field that opens a dropdown list of its adapter's items when tapped and shows the item
 * picked. With a hint (android:hint) nothing is selected until the user picks; without one the
 * first item starts selected and is left out of the dropdown.
 */
public class MaterialSpinner extends TextView {

    private MaterialSpinnerBaseAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    public void setAdapter(MaterialSpinnerBaseAdapter adapter) {
        this.adapter = adapter;
        adapter.setHintEnabled(getHint() != null && getHint().length() > 0);
        adapter.setSelectedIndex(0);
        if (adapter.isHintEnabled() || adapter.getItems().isEmpty()) {
            setText("");
        } else {
            setText(textOf(0));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Selects the item at this index of the full list and shows it, without telling the listener.
     */
    public void setSelectedIndex(int index) {
        setText(textOf(index));
        adapter.setSelectedIndex(index);
        adapter.notifyDataSetChanged();
    }

    public void setHintColor(int color) {
        setHintTextColor(color);
    }

    /**
     * The text of the item at this index of the full list. With the hint on, dropdown positions
     * are full-list indexes, so the adapter's text is read in that mode.
     */
    private String textOf(int index) {
        boolean hintEnabled = adapter.isHintEnabled();
        adapter.setHintEnabled(true);
        String text = adapter.getStringItem(index);
        adapter.setHintEnabled(hintEnabled);
        return text;
    }

    private void showDropDown() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = adapter.getItem(position);
                int index = adapter.getItems().indexOf(item);
                setSelectedIndex(index);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, index, id, item);
                }
            }
        });
        popup.show();
    }

    public interface OnItemSelectedListener {
        /**
         * @param position the picked item's index in the adapter's full list
         */
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }
}
