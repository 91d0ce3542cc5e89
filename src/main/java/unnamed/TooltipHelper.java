/*
 * Sets or clears a view's tooltip. On API 26 and later it uses the platform setTooltipText; on
 * older versions it manages TooltipState objects itself.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class TooltipHelper {

    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setTooltip(view, charSequence);
            return;
        }
        TooltipState pendingState = TooltipState.pending;
        // A pending tooltip for this view is cancelled first, whether the new text is empty or
        // not.
        if (pendingState != null && pendingState.anchor == view) {
            TooltipState.setPending(null);
        }
        // Null or empty text removes the tooltip: a visible one on this view is hidden, and the
        // long-click and hover handling is turned off.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipState activeState = TooltipState.active;
            if (activeState != null && activeState.anchor == view) {
                activeState.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipState(view, charSequence);
    }

    /**
     * The API 26 call is kept in its own class, so it is only reached after the version check
     * passes.
     */
    public static final class Api26Helper {
        public static void setTooltip(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }
}
