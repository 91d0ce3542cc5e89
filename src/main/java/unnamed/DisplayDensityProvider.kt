package unnamed

import android.content.Context
import android.view.WindowManager

/**
 * An implementation of [DensityProvider] that reads the density of the current window metrics
 * from the [android.view.WindowManager] of the given context.
 */
object DisplayDensityProvider : DensityProvider {
    /**
     * Reads the density of the current window metrics, so the value can differ between windows of
     * one context.
     */
    override fun getWindowDensity(context: Context): Float =
        context.getSystemService(WindowManager::class.java).currentWindowMetrics.density
}
