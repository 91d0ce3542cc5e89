/*
 * An EdgeEffect that stores a density and an accumulated pull; each pull, absorb and release
 * resets the pull to 0 before passing the call to the platform EdgeEffect.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect

class StretchEdgeEffect(context: Context) : EdgeEffect(context) {

    val density = LayoutUtils.createDensity(context).density * 1.0f

    var accumulatedPull = 0f

    override fun onAbsorb(velocity: Int) {
        accumulatedPull = 0f
        return super.onAbsorb(velocity)
    }

    override fun onPull(deltaDistance: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulatedPull = 0f
        return super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        accumulatedPull = 0f
        super.onRelease()
    }
}
