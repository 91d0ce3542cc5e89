/*
 * Process-wide count of started activities. After register, each onActivityStarted adds one and
 * each onActivityStopped takes one off, and isInForeground is true while the count is above zero.
 */
package util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Counts the started activities, so that code can ask whether the app is in the foreground. */
object ActivityUtils : Application.ActivityLifecycleCallbacks {
    /**
     * Activities started before register are never counted; calling register twice adds the
     * callbacks twice and counts each start double.
     */
    var startedActivities = 0
        private set

    val isInForeground: Boolean
        get() = startedActivities > 0

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative when a stop arrives for an activity that
        // started before registration.
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
