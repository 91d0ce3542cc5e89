/*
 * Builds an AdLoader from a Context or an Activity, each with a DensityProvider.
 */
package unnamed

import android.app.Activity
import android.content.Context

interface AdLoaderProvider {
    fun loadAdInContext(context: Context,  density: DensityProvider): AdLoader
    fun loadAdInActivity(activity: Activity, density: DensityProvider): AdLoader
}
