/*
 * Tracks whether any activity is started. The app counts as foreground from the first start and
 * leaves it only after a 200 ms delay once the started count reaches zero.
 * ActivityLifecycleTracker keeps that count and the list of resumed activities, updates
 * foregroundState and notifies foregroundListeners. It then forwards each callback to its base
 * class. The delayed stop runs as stopRunnable on a main-looper Handler, and a start within the
 * delay cancels it.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ForegroundTracker() : LifecycleHost {
    var startedCount = 0
    /**
     * The time at which the pending stopRunnable is due, set when the last started activity stops.
     */
    var pendingStopTime: Long = 0
    var isForeground = false
    val foregroundState: MutableStateHolder
    val foregroundFlow: ReadOnlyStateHolder
    val handler: Handler
    val stopRunnable: BackgroundTransition
    val resumedActivities: MutableList<Activity>
    val foregroundListeners: ForegroundListeners
    val lifecycleCallbacks: ActivityLifecycleTracker

    inner class ActivityLifecycleTracker : ActivityCallbacksDispatcher() {
        override fun onActivityStarted(activity: Activity) {
            // Cancelling first means that a stop followed by a start within 200 ms, as when one
            // activity replaces another, leaves isForeground true and sends no new notification.
            handler.removeCallbacks(stopRunnable)
            val old = startedCount
            startedCount = old + 1
            if (!isForeground) {
                isForeground = true
                foregroundState.updateState(null, true)
                foregroundListeners.notifyForeground(System.currentTimeMillis())
            }
            super.onActivityStarted(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            val oldCount = startedCount
            // The count is only decremented when it is positive, so an unmatched stop keeps it at
            // 0 instead of letting it go negative.
            val newCount = if (oldCount > 0) --startedCount else oldCount
            if (newCount == 0 && isForeground) {
                pendingStopTime = System.currentTimeMillis() + 200L
                handler.postDelayed(stopRunnable, 200L)
            }
            super.onActivityStopped(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivities.add(activity)
            super.onActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            resumedActivities.remove(activity)
            super.onActivityPaused(activity)
        }
    }

    override fun isActive(): Boolean = isForeground

    override fun attach(ok2: Request2) {
        synchronized(foregroundListeners.listeners) { foregroundListeners.listeners.add(ok2) }
    }

    override fun register(ba: Listener) {
        synchronized(lifecycleCallbacks.callbacks) { lifecycleCallbacks.callbacks.add(ba) }
    }

    override fun unregister(ba: Listener) {
        synchronized(lifecycleCallbacks.callbacks) { lifecycleCallbacks.callbacks.remove(ba) }
    }

    /**
     * Returns a new list of the resumed activities in the order they resumed; a null predicate
     * keeps them all.
     */
    fun filterActivities(predicate: Predicate2?) = ArrayList<Activity>().apply {
        for (activity in resumedActivities) {
            if (predicate == null || predicate.apply(activity)) {
                add(activity)
            }
        }
    }

    companion object {
        var instance: ForegroundTracker? = null
    }

    init {
        val flow = StateHolders.create(false)
        foregroundState = flow
        foregroundFlow = FlowAdapters.readOnly(flow)
        handler = Handler(Looper.getMainLooper())
        stopRunnable = BackgroundTransition(this)
        resumedActivities = ArrayList()
        foregroundListeners = ForegroundListeners()
        lifecycleCallbacks = ActivityLifecycleTracker()
    }
}
