package com.zenrinia.library.balloon

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import unnamed.ArrowOrientation
import unnamed.AttrIds2
import unnamed.Balloon
import unnamed.BoolIds
import unnamed.DismissMode
import unnamed.DpConverter
import unnamed.FontIds
import unnamed.LifecycleOwner
import unnamed.PriceFormatter
import unnamed.StringIds2
import unnamed.TooltipText

/**
 * Notification info tooltip with a top arrow instead of the default arrow position, and a width
 * chosen by orientation and device type.
 */
class NotificationInfoBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        // Read from a boolean resource, so its value can differ between resource configurations.
        val isTablet = context.resources.getBoolean(BoolIds.isTablet)
        val title = context.getString(StringIds2.notifications_info_message)
        val builder = TooltipText.Builder(context)
        builder.text = title
        builder.textSize = 14f
        builder.fontRes = FontIds.montserrat_regular
        builder.gravity = Gravity.START
        builder.textColor = PriceFormatter.getColorCompat(context, AttrIds2.white)

        val contentView = TooltipText(builder)
        val balloonBuilder = Balloon.Builder(context)
        val configuration = context.resources?.configuration
        // Phones in portrait get a wider balloon
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !isTablet) {
            balloonBuilder.widthRatio = .65f
        } else {
            // Tablets, landscape, and a missing configuration all fall back to the narrower ratio.
            balloonBuilder.widthRatio = .35f
        }
        balloonBuilder.applyDefaultPadding()
        // A fixed width of 300 dp is also set, converted with the system display metrics rather
        // than the context's.
        balloonBuilder.width =
            DpConverter.roundToInt(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                Resources.getSystem().displayMetrics
            ))
        balloonBuilder.applyDefaultCornerRadius()
        balloonBuilder.tooltipText = contentView
        balloonBuilder.dismissWhenClicked = true
        balloonBuilder.lifecycleOwner = lifecycleOwner
        balloonBuilder.arrowOrientation = ArrowOrientation.TOP
        balloonBuilder.setDismissMode(DismissMode.FADE)
        balloonBuilder.backgroundColor = PriceFormatter.getColorCompat(context, AttrIds2.blueDD)
        return Balloon(context, balloonBuilder)
    }
}
