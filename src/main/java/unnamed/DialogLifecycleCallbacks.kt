/*
 * Listens to activity lifecycle events and acts only on destruction of the activity found from the
 * controller's context. It then dismisses the dialog, unregisters the controller's callbacks,
 * disposes subscriptions and clears the controller's references, in that order.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Releases the controller's dialog and subscriptions when the activity it belongs to is destroyed.
 */
internal class DialogLifecycleCallbacks(val controller: BannerController) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // When the controller's context is null, the right side is null and never equals the
        // activity, so nothing is released.
        if (activity == controller.context?.findActivityOrNull()
        ) {
                // A failing dismiss is swallowed so that the rest of the cleanup still runs.
                try {
                    controller.dialog?.dismiss()
                } catch (e: Exception) {
                    // ignore
                }

            // Unregisters whatever callbacks the controller holds in lifecycleCallbacks, so that
            // they receive no further activity events.
            controller.application?.unregisterActivityLifecycleCallbacks(
                controller.lifecycleCallbacks
            )

            controller.subscriptions?.let { subscriptions ->
                val retained = subscriptions.retained
                // Pending subscriptions are only cleared; dispose is called only on the active and
                // retained ones.
                subscriptions.pending.clear()

                subscriptions.active.apply {
                    values.forEach { sub ->
                        sub.values.forEach {
                            it.dispose()
                        }
                    }

                    retained.values.forEach { sub ->
                        sub.values.forEach {
                            it.dispose()
                        }
                    }
                }

                // Both maps are emptied only after every entry in them has been disposed.
                subscriptions.active.clear()
                retained.clear()
            }

            // Clearing these fields stops the controller from holding the dialog and these objects
            // after the activity is gone. On a later call, subscriptions is null and that cleanup
            // is skipped.
            controller.subscriptions = null
            controller.dialog = null
            controller.bannerContainer = null
            controller.layoutHolder = null
            // Resets shared state in ActivityTracker, not just state on this controller.
            ActivityTracker.expectedActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
}
