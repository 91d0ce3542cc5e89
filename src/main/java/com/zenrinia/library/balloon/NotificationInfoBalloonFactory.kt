/*
 * Builds the notification info tooltip: the notifications_info_message text on a rounded balloon
 * with its arrow on the top edge, a fade animation and click-to-dismiss. Its width depends on the
 * device. A ratio is chosen from the isTablet flag and the current orientation, and a fixed 300 dp
 * width is also set.
 */
package com.zenrinia.library.balloon

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.color.MaterialColors
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm
import com.zenrinia.immoweb.R
import unnamed.AttrIds2
import kotlin.math.roundToInt

class NotificationInfoBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        // Read from a boolean resource, so its value follows the resource qualifiers of the
        // current configuration.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val title = context.getString(R.string.notifications_info_message)
        val builder = TextForm.Builder(context)
        builder.text = title
        builder.textSize = 14f
        // Its font (montserrat_regular) is not shipped: the default typeface stays.
        builder.textGravity = Gravity.START
        builder.textColor = MaterialColors.getColor(context, AttrIds2.white, Color.WHITE)

        val contentView = builder.build()
        val balloonBuilder = Balloon.Builder(context)
        val configuration = context.resources?.configuration
        // Phones in portrait get a wider balloon
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !isTablet) {
            balloonBuilder.setWidthRatio(.65f)
        } else {
            balloonBuilder.setWidthRatio(.35f)
        }
        balloonBuilder.setPadding(8)
        // 300 dp is converted with the system display metrics, not the context's. At density 2.0
        // it becomes 600 px, rounded to the nearest pixel.
        balloonBuilder.setWidth(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                Resources.getSystem().displayMetrics
            ).roundToInt())
        balloonBuilder.setCornerRadius(8f)
        balloonBuilder.setTextForm(contentView)
        balloonBuilder.setDismissWhenClicked(true)
        balloonBuilder.setLifecycleOwner(lifecycleOwner)
        // TOP puts the arrow on the balloon's upper edge.
        balloonBuilder.setArrowOrientation(ArrowOrientation.TOP)
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE)
        balloonBuilder.setBackgroundColor(MaterialColors.getColor(context, AttrIds2.blueDD, Color.parseColor("#FF1565C0")))
        return balloonBuilder.build()
    }
}
