/*
 * Computes window metrics for an activity or a context. It picks a provider by SDK level (34 and
 * up, 30 and up, older) and passes it a density provider chosen the same way.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

class WindowMetricsHelper : Resources2 {

	/**
	 * Chosen once per helper instance: API 34 and up use DisplayDensityProvider, lower levels use
	 * the fallback.
	 */
	val metricsCalculator: DensityProvider =
		if (Build.VERSION.SDK_INT >= 34) DisplayDensityProvider else DensityProviderFallback

	init {
		// Inset type masks; the resulting list is not used further
		listOf(1, 2, 4, 8, 16, 32, 64, 128)
	}
	
	fun computeForActivity(activity: Activity): WindowMetrics {
		val value =
			if (Build.VERSION.SDK_INT >= 34) {
				WindowMetricsProvider.INSTANCE
			} else if (Build.VERSION.SDK_INT >= 30) {
				WindowMetricsApi30Provider.INSTANCE
			} else {
				WindowMetricsFallback.INSTANCE
			}
		// Both compute methods use the same SDK thresholds, so a change to one should be made to
		// the other.
		return value.loadAdInActivity(activity, metricsCalculator)
	}
	
	fun computeForContext(context: Context): WindowMetrics {
		val value =
			if (Build.VERSION.SDK_INT >= 34) {
				WindowMetricsProvider.INSTANCE
			} else if (Build.VERSION.SDK_INT >= 30) {
				WindowMetricsApi30Provider.INSTANCE
			} else {
				WindowMetricsFallback.INSTANCE
			}
		return value.loadAdInContext(context, metricsCalculator)
	}
}
