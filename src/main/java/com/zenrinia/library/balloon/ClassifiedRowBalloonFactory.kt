/*
 * Gives every subclass the same tooltip look. create is final, so a subclass only supplies a
 * string resource through getTitleResId. That string becomes the 14sp, start-aligned text of a
 * rounded balloon with a centred arrow, a fade animation and click-to-dismiss. Colours come from
 * theme attributes, with fixed fallbacks when the theme does not define them.
 */
package com.zenrinia.library.balloon

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.color.MaterialColors
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm
import unnamed.AttrIds2

abstract class ClassifiedRowBalloonFactory : Balloon.Factory() {
    /**
     * Resolved with context.getString on every create call, so it must name an existing string
     * resource or getString throws.
     */
    abstract fun getTitleResId(): Int

    final override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        val title = context.getString(getTitleResId())
        val builder = TextForm.Builder(context)
        builder.text = title
        builder.textSize = 14f
        // Its font (montserrat_regular) is not shipped: the default typeface stays.
        builder.textGravity = Gravity.START
        builder.textColor = MaterialColors.getColor(context, AttrIds2.white, Color.WHITE)

        val contentView = builder.build()
        val balloonBuilder = Balloon.Builder(context)
        // Padding 8 and radius 8f are given in dp to the Balloon builder, not in pixels.
        balloonBuilder.setPadding(8)
        balloonBuilder.setCornerRadius(8f)
        balloonBuilder.setTextForm(contentView)
        balloonBuilder.setDismissWhenClicked(true)
        balloonBuilder.setLifecycleOwner(lifecycleOwner)
        balloonBuilder.setArrowPosition(0.5f)
        balloonBuilder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE)
        balloonBuilder.setBackgroundColor(MaterialColors.getColor(context, AttrIds2.blueDD, Color.parseColor("#FF1565C0")))
        return balloonBuilder.build()
    }
}
