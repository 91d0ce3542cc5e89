/*
 * ScoreRadioAccessibilityDelegate makes each score item announce itself as a checkable radio
 * button. The item is checked when it is the selected score, and its description gives its
 * position and the number of scores, max - min + 1, so a range 0..10 gives 11.
 */
package unnamed

import android.view.View

private class ScoreRadioAccessibilityDelegate constructor(
    private val position: Int,
    private val scoreState: ScoreView,
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = "android.widget.RadioButton"
        info.isCheckable = true
        info.node.isClickable = true
        val (min, max) = scoreState.scoreRange
        val isSelected = scoreState.selectedScore == position
        info.isChecked = isSelected
        info.contentDescription = host.context.getString(
            guc.ua_score_selected_state_description,
            position,
            (max - min) + 1
        )
    }
}
