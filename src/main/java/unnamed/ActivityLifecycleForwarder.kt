/*
 * Forwards only the resumed, paused and stopped activity callbacks to the delegate, and only for
 * activities the filter accepts. Every callback runs the filter first. The started, created,
 * save-state and destroyed callbacks run it and discard the result, so any side effects of the
 * filter still happen for them.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityLifecycleForwarder(
    @JvmField val delegate: LifecycleDelegate,
    @JvmField val filter: Predicate2<Activity>
) : Listener {
    override fun onActivityStarted(activity: Activity) {
        // The result is ignored, and nothing is forwarded for started.
        filter.apply(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (filter.apply(activity)) {
            delegate.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (filter.apply(activity)) {
            delegate.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (filter.apply(activity)) {
            delegate.onActivityStopped(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        filter.apply(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        filter.apply(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        filter.apply(activity)
    }
}
