/*
 * Builds a sponsored tooltip from the layout_sponsored_tooltip layout instead of a text form,
 * using the builder's default padding, corner radius and arrow position. The balloon is aligned to
 * its anchor, closes on a click with a fade, and is tied to the given lifecycleOwner. Each create
 * call returns a new Balloon.
 */
package com.zenrinia.library.balloon

import android.content.Context
import unnamed.AttrIds2
import unnamed.Balloon
import unnamed.BalloonAlignment
import unnamed.DismissMode
import unnamed.LayoutResourceIds
import unnamed.LifecycleOwner
import unnamed.PriceFormatter

class AdvertisementBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        val builder = Balloon.Builder(context)
        builder.layoutRes = LayoutResourceIds.layout_sponsored_tooltip
        builder.applyDefaultPadding()
        builder.applyDefaultCornerRadius()
        builder.dismissWhenClicked = true
        builder.lifecycleOwner = lifecycleOwner
        builder.applyDefaultArrowPosition()
        builder.alignment = BalloonAlignment.ALIGN_ANCHOR
        builder.setDismissMode(DismissMode.FADE)
        builder.backgroundColor = PriceFormatter.getColorCompat(context, AttrIds2.blueDD)
        return Balloon(context, builder)
    }
}
