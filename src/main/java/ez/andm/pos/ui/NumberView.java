/*
 * TextView inflated from layout XML that keeps its Context and calls setFont once construction
 * finishes.
 */
package ez.andm.pos.ui;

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

    private void setFont() {
    }
}
