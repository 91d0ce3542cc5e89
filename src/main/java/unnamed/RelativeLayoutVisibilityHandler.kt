package unnamed

import android.view.View
import android.widget.RelativeLayout

/**
 * [ViewBinder] that hides a [RelativeLayout] when both the ad width and height are set to 1 pixel
 * @param makeGone - whether the view should gone or invisible
 */
class RelativeLayoutVisibilityHandler(
    private val makeGone: Boolean,
    settings: SettingsHolder
) : ViewBinder {

    private val delegate = DefaultViewBinder(makeGone, settings, emptyList(), emptyList())

    override fun bind(
        view: View?,
        adCallback: AdCallback?,
        adUnitId: String?,
        placement: String?,
        width: Int?,
        height: Int?,
        visibility: Boolean,
        adOptions: AdOptions?
    ) {

        // A 1x1 size counts as a brand safety violation: the view is hidden, the callback gets an
        // error, and the delegate is never bound.
        if (width == 1 && height == 1) {
            view?.setVisibility(if (makeGone) View.GONE else View.INVISIBLE)
            adCallback?.onResult(AdResult.AdError.BrandSafetyViolation)
        } else {
            // Replaces any earlier layout params on the view; these params only take effect under
            // a RelativeLayout parent.
            view?.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, // width
                RelativeLayout.LayoutParams.WRAP_CONTENT // height
            )
            delegate.bind(view, adCallback, adUnitId, placement, width, height, visibility, adOptions)
        }
    }

    override fun unbind(view: View?) = delegate.unbind(view)
}
