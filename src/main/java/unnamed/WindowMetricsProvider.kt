/*
 * Builds WindowMetrics either from a context's WindowManager, taking the current window bounds and
 * density, or from an activity's bounds through WindowSupport, with density from the supplied
 * provider.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import java.util.Objects

object WindowMetricsProvider : WindowMetricsSource {

    override fun fromContext(context: Context, densityProvider: DensityProvider): WindowMetrics {
        // A context that is not a UI context falls back to the application context's
        // WindowManager.
        val windowManager = if (context.isUiContext) {
            context.getSystemService(WindowManager::class.java)
        } else {
            context.applicationContext.getSystemService(WindowManager::class.java)
        }

        // Objects.requireNonNull throws NullPointerException if the bounds are null.
        return WindowMetrics(Objects.requireNonNull(windowManager.currentWindowMetrics.bounds), windowManager.currentWindowMetrics.density)
    }

    override fun fromActivity(activity: Activity, densityProvider: DensityProvider): WindowMetrics {
        val rect: Rect = WindowSupport.windowRects().boundsOf(activity)
        return WindowMetrics(
            WindowBounds(rect),
            densityProvider.density(activity)
        )
    }
}
