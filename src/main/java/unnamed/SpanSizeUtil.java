/*
 * Caption text-size helpers. One resets a builder's size fields and strips size spans, and the
 * other turns a stored size into an absolute value.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class SpanSizeUtil {
    public static final void stripSizeSpans(Caption.Builder $this$stripSizeSpans) {
        // -3.4028235E38f is the same sentinel that scaleDimension treats as "no size". 0x80000000
        // is Integer.MIN_VALUE.
        $this$stripSizeSpans.textSize = -3.4028235E38f;
        $this$stripSizeSpans.textSizeType = 0x80000000;
        CharSequence charSequence = $this$stripSizeSpans.text;
        if(charSequence instanceof Spanned) {
            Spannable sp;
            int len;
            // A Spanned that cannot be edited is copied into a SpannableString and stored back on
            // the builder. Without this, the span removal would not reach the builder's text.
            if(!(charSequence instanceof Spannable)) {
                charSequence = SpannableString.valueOf(charSequence);
                $this$stripSizeSpans.text = charSequence;
            }

            sp = (Spannable)charSequence;
            len = sp.length();
            for(Object obj: sp.getSpans(0, len, Object.class)) {
                // Only absolute and relative size spans are removed; every other span stays.
                if(obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan) {
                    sp.removeSpan(obj);
                }
            }
        }
    }

    /**
     * Multiplies f by height for type 0 and by descent for type 1, and returns f unchanged for
     * type 2. An unknown type or an unset f gives the sentinel. For example, type 0 with f 0.5 and
     * height 40 gives 20.
     */
    public static final float scaleDimension(int i, float f, int descent, int height) {

        float ret_descent;
        if (f != -3.4028235E38f) {
            switch (i) {
                case 0:
                    ret_descent = (float) height;
                    break;
                case 1:
                    ret_descent = (float) descent;
                    break;
                case 2:
                    return f;
                default:
                    return -3.4028235E38f;
            }
            return f * ret_descent;
        }
        return -3.4028235E38f;
    }
}
