/*
 * Gives no-op defaults to the created, destroyed, paused, resumed, save-state and stopped
 * callbacks, so an implementer overrides only those it needs, plus any still abstract.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
