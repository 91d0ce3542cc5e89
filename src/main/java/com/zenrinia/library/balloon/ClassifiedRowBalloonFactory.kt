package com.zenrinia.library.balloon

import android.content.Context
import android.view.Gravity
import unnamed.AttrIds2
import unnamed.Balloon
import unnamed.BalloonAlignment
import unnamed.DismissMode
import unnamed.FontIds
import unnamed.LifecycleOwner
import unnamed.PriceFormatter
import unnamed.TooltipText

/**
 * Shared factory for classified-row info tooltips; subclasses only choose the string resource, and
 * create is final so every row tooltip keeps the same text style and balloon settings.
 */
abstract class ClassifiedRowBalloonFactory : Balloon.Factory() {
    /**
     * Must return a string resource id, since it is passed straight to Context.getString.
     */
    abstract fun getTitleResId(): Int

    final override fun create(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        val title = context.getString(getTitleResId())
        val builder = TooltipText.Builder(context)
        builder.text = title
        builder.textSize = 14f
        builder.fontRes = FontIds.montserrat_regular
        builder.gravity = Gravity.START
        builder.textColor = PriceFormatter.getColorCompat(context, AttrIds2.white)

        val contentView = TooltipText(builder)
        val balloonBuilder = Balloon.Builder(context)
        balloonBuilder.applyDefaultPadding()
        balloonBuilder.applyDefaultCornerRadius()
        balloonBuilder.tooltipText = contentView
        balloonBuilder.dismissWhenClicked = true
        balloonBuilder.lifecycleOwner = lifecycleOwner
        balloonBuilder.applyDefaultArrowPosition()
        balloonBuilder.alignment = BalloonAlignment.ALIGN_ANCHOR
        balloonBuilder.setDismissMode(DismissMode.FADE)
        balloonBuilder.backgroundColor = PriceFormatter.getColorCompat(context, AttrIds2.blueDD)
        return Balloon(context, balloonBuilder)
    }
}
