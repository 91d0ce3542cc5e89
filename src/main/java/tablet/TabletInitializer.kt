/*
 * Registers one activity-lifecycle callback on the application. It sets the requested orientation
 * of every newly created activity, and the other callbacks do nothing.
 */
package tablet

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle

/** On tablets the screens may turn with the device: each new activity gets the sensor orientation. */
object TabletInitializer {
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // FULL_USER lets the sensor turn the screen to any of the four orientations while
                // respecting the user's rotation lock. It applies only to activities created after
                // init, so init must run before the first activity is created.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
