/*
 * Returns the popup margin dimension in whole pixels, reread from resources on each call.
 */
package unnamed

class PopupMarginProvider(
    val view: FirstLayerView
) : () -> Int {

    override fun invoke(): Int {
        return view.getResources().getDimensionPixelOffset(R.dimen.ucFirstLayerPopupMargin)
    }
}
