package ez.andm.pos.ui;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that, when its text needs more lines than its maxLines (or singleLine), shortens only
 * the part of the text marked with {@linkplain EllipsizeRange#ELLIPSIS_AT_END}, cutting its end
 * and adding "…", so the text around it stays whole. Example: "Very long product name x 2" with
 * the name marked becomes "Very long pro… x 2".
 */
public class TrimmedTextView extends TextView {

    private static final String ELLIPSIS = "\u2026";

    /**
     * Span markers: set one on the range of a Spannable that may be shortened.
     */
    public enum EllipsizeRange {
        ELLIPSIS_AT_END
    }

    private CharSequence fullText;
    private boolean trimming;

    public TrimmedTextView(Context context) {
        super(context);
    }

    public TrimmedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!trimming) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence text = trim(fullText, width);
        if (text != null && !text.toString().equals(getText().toString())) {
            trimming = true;
            setText(text);
            trimming = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private CharSequence trim(CharSequence text, int width) {
        int maxLines = getMaxLines();
        if (!(text instanceof Spanned) || width <= 0 || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || fits(text, width, maxLines)) {
            return text;
        }
        Spanned spanned = (Spanned) text;
        EllipsizeRange[] ranges = spanned.getSpans(0, spanned.length(), EllipsizeRange.class);
        if (ranges.length == 0) {
            return text;
        }
        int start = spanned.getSpanStart(ranges[0]);
        int end = spanned.getSpanEnd(ranges[0]);
        CharSequence candidate = text;
        for (int keep = end - start - 1; keep >= 0; keep--) {
            candidate = new SpannableStringBuilder(text).replace(start + keep, end, ELLIPSIS);
            if (fits(candidate, width, maxLines)) {
                break;
            }
        }
        return candidate;
    }

    @SuppressWarnings("deprecation")
    private boolean fits(CharSequence text, int width, int maxLines) {
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getLineCount() <= maxLines;
    }
}
