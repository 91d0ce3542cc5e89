/*
 * Reports the stopwatch's elapsed time to a callback that is used once. The reported value is
 * built by the function passed to prepare; prepareLocation supplies a CompletionResultBuilder.
 */
package unnamed

import com.urbanairship.UALog

class OneShotLocationRequest(
    @JvmField val provider: LocationProvider,
    @JvmField val timeSource: Stopwatch,
    @JvmField var callback: ((RequestResult) -> Unit)?,
) {

    fun prepareLocation() {
        prepare(CompletionResultBuilder(this))
    }

    fun prepare(result: (ElapsedTime) -> RequestResult) {
        val callback = this.callback
        // Without a callback, only an error is logged: the stopwatch is not stopped and result is
        // not called.
        if (callback == null) {
            UALog.e(null, CallbackMissingMessage())
            return
        }
        val timeSource = this.timeSource
        timeSource.stop()
        val elapsed = ElapsedTime.between(timeSource.startTime, timeSource.currentTime())
        callback(result(ElapsedTime(elapsed)))
        // The callback is delivered only once.
        this.callback = null
    }

}
