package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import java.util.Objects

/** Calculator object that provides the window metrics for a context or an activity. */
object WindowMetricsCalculator : AdLoaderProvider {

    override fun loadAdInContext(context: Context, densityProvider: DensityProvider): WindowMetrics {
        // Get bounds from the Window Manager API directly.
        val windowManager = context.getSystemService(WindowManager::class.java)
        // The density provider is not used here; density comes from the context resources.
        val density = context.resources.displayMetrics.density
        val wmBounds = windowManager.currentWindowMetrics.bounds
        // Throws if the window manager reports no bounds.
        return WindowMetrics(Objects.requireNonNull(wmBounds), density)
    }

    override fun loadAdInActivity(activity: Activity, densityProvider: DensityProvider): WindowMetrics {
        // Activity bounds come from the shared window provider, not the window manager.
        val wmBounds: Rect = WindowSupport.provider.get().getWindowBounds(activity)
        val windowBounds = WindowBounds(wmBounds)
        val density = densityProvider.getDensity(activity)
        return WindowMetrics(windowBounds, density)
    }
}
