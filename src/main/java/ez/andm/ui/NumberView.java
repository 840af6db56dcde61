/*
 * A TextView built from layout XML that stores its Context and runs an empty font hook, so the
 * default font is used.
 */
package ez.andm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberView extends TextView {

    Context context;

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFont();
    }

    // Keeps the system default font
    private void setFont() {
    }
}
