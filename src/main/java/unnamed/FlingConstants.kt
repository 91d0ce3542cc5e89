/*
 * Holds the platform scroll friction, a deceleration ratio ln(0.78)/ln(0.9) ≈ 2.358, and that
 * ratio minus one ≈ 1.358.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.math.ln

object FlingConstants {
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val flingDeceleration = ln(0.78) / ln(0.9)
    val flingDecelerationOffset = flingDeceleration - 1.0
}
