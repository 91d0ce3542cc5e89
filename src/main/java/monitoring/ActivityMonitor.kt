/*
 * Records the most recently created or resumed activity through lifecycle callbacks, so other code
 * can read currentActivity without keeping that activity alive.
 */
package monitoring

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the activities of the process and knows the one on top. */
class ActivityMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly, so a stored activity can still be garbage-collected, and currentActivity then
     * reads null.
     */
    private var current: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = current?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the stored one, so destroying a background
        // activity leaves the top one in place.
        if (current?.get() === activity) current = null
    }

    companion object {
        @JvmStatic
        var instance: ActivityMonitor? = null

        fun register(application: Application) {
            // The same monitor object is reused across calls.
            val monitor = instance ?: ActivityMonitor().also { instance = it }
            application.registerActivityLifecycleCallbacks(monitor)
        }
    }
}
