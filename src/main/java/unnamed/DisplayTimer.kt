/*
 * Adds up elapsed time across resume and pause cycles. Two observer classes hold the timer weakly
 * and drive its state: one listens to a lifecycle source, the other to activity callbacks. Each
 * one sets resumeTimestamp on resume and folds the running span into accumulatedTime on pause.
 * getElapsedTime can be read at any time, because it adds the current span while the timer runs.
 */
package unnamed

import android.app.Activity
import com.urbanairship.UALog
import java.lang.ref.WeakReference

/**
 * Internal display timer.
 */
class DisplayTimer {
    /**
     * Timestamp of the last resume, or 0 while the timer is paused.
     */
    var resumeTimestamp = 0L

    /**
     * Total accumulated time in milliseconds.
     */
    var accumulatedTime = 0L

    /**
     * The no-argument constructor always throws, so instances come from the Int constructor, which
     * does not store flags.
     */
    constructor() {
        throw NullPointerException()
    }

    constructor(flags: Int)

    /**
     * Returns the total elapsed time in milliseconds.
     *
     * @return The total elapsed time in milliseconds.
     */
    fun getElapsedTime(): Long {
        var total = accumulatedTime
        // A zero timestamp means paused, so only a running timer adds its live span; e.g. 500 ms
        // stored plus a resume 200 ms ago returns 700.
        if (resumeTimestamp > 0) {
            total += System.currentTimeMillis() - resumeTimestamp
        }
        return total
    }

    class LifecycleCallbacks(timer: DisplayTimer) :
        AdLifecycleObserver {
        /**
         * The weak reference lets the timer be collected while observers stay registered, after
         * which each callback only logs a warning.
         */
        val timerRef = WeakReference(timer)

        override fun onResume(owner: LifecycleSource) {
            val timer = timerRef.get()
            timer?.apply {
                resumeTimestamp = System.currentTimeMillis()
            }

            if (timer == null) {
                UALog.w("DisplayTimer ref was null!")
            }
        }

        override fun onPause(owner: LifecycleSource) {
            val timer = timerRef.get()
            timer?.apply {
                // Expects a resume to have set the span start; resetting to 0 then marks the timer
                // paused for getElapsedTime.
                accumulatedTime += System.currentTimeMillis() - resumeTimestamp
                resumeTimestamp = 0
            }

            if (timer == null) {
                UALog.w("DisplayTimer ref was null!")
            }
        }

        override fun onDestroy(owner: LifecycleSource) {
            // Removing itself on destroy stops any later callbacks from this owner.
            owner.getLifecycle().removeObserver(this)
        }
    }

    class ActivityCallbacks(timer: DisplayTimer) : ActivityLifecycleAdapter() {
        val timerRef = WeakReference(timer)

        override fun onActivityResumed(activity: Activity) {
            val timer = timerRef.get()
            timer?.apply {
                resumeTimestamp = System.currentTimeMillis()
            }

            if (timer == null) {
                UALog.w("DisplayTimer ref was null!")
            }
        }

        override fun onActivityPaused(activity: Activity) {
            val timer = timerRef.get()
            timer?.apply {
                accumulatedTime += System.currentTimeMillis() - resumeTimestamp
                resumeTimestamp = 0
            }

            if (timer == null) {
                UALog.w("DisplayTimer ref was null!")
            }
        }
    }
}
