/*
 * Registers an ActivityEventReporter callback for lifecycle events of one given Activity.
 */
package unnamed

import android.app.Activity

object ActivityLifecycleRegistrar {
    @JvmStatic
    fun registerCallbacks(activity: Activity, callback: ActivityEventReporter.Callbacks) {
        activity.registerActivityLifecycleCallbacks(callback)
    }
}
