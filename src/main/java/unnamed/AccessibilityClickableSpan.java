/*
 * Click span tied to one node, one action id and one span id, all fixed when it is built, so
 * changing any of them needs a new span.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Performs the accessibility action of the span on click, passing the span id along.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;
    public final AccessibilityNodeInfoCompat nodeInfo;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat nodeInfo, int actionId) {
        this.spanId = spanId;
        this.nodeInfo = nodeInfo;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // A new Bundle is made on each click, so no arguments carry over between clicks.
        Bundle args = new Bundle();
        // The span id goes under this fixed key, so anything reading the action's arguments has to
        // use the same string.
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.nodeInfo.mInfo.performAction(this.actionId, args);
    }
}
