/*
 * Wraps EdgeEffect calls that may be missing on older platforms, catching any failure and using a
 * fallback.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect

object EdgeEffectHelper {

    // Falls back to the single-argument constructor when the two-argument one fails.
    fun createEdgeEffect(context: Context): EdgeEffect = kotlin.runCatching {
        EdgeEffect(context, null)
    }.getOrElse { EdgeEffect(context) }

    /**
     * Reports 0f when distance cannot be read.
     */
    fun EdgeEffect.getDistanceCompat() = kotlin.runCatching {
        distance
    }.getOrDefault(0f)

    /**
     * The fallback applies onPull and returns 0f, so callers see no consumed pull distance.
     */
    fun EdgeEffect.onPullDistanceCompat(deltaDistance: Float, displacement: Float) = kotlin.runCatching {
        onPullDistance(deltaDistance, displacement)
    }.getOrElse {
        onPull(deltaDistance, displacement)
        0f
    }
}
