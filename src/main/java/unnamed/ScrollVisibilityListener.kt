/*
 * Toggles the fragment's visibility once scrolling opposite to the current state adds up past 20;
 * scrolling in the other direction is ignored.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class ScrollVisibilityListener : RecyclerView.OnScrollListener() {

    private var scrollDelta = 0
    private var isHidden = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The threshold is checked before this event's dy is added. For example, -15 then -10
        // reach -25, and only the third call hides.
        when {
            scrollDelta > 20 && isHidden -> {
                (this as CustomerPropertyScrollListener).fragment.updateVisibility(false)
                isHidden = false
                scrollDelta = 0
            }

            scrollDelta < -20 && !isHidden -> {
                (this as CustomerPropertyScrollListener).fragment.updateVisibility(true)
                isHidden = true
                scrollDelta = 0
            }
        }

        if ((isHidden && dy > 0) || (!isHidden && dy < 0)) {
            scrollDelta += dy
        }
    }

}
