/*
 * Video load failure callback that logs each failure and retries up to three times with doubling
 * delays, unless the player is already detached.
 */
package unnamed

import com.urbanairship.UALog

public class RetryWithBackoff(
    public val callback: PlayerLifecycle.Status,
    public val retryCounter: RetryCounter,
    public val handler: DelayedHandler,
    public val retryRunnable: RetryRunnable,
    public val logger: MediaInfo,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        when {
            // Detachment is checked first, so a detached player is never retried, even with
            // retries left.
            callback.detached -> {
                UALog.v(null, VideoFailureMessage(logger, code, message))
            }

            retryCounter.count < 3 -> {
                // Exponential backoff: 1s, 2s, 4s.
                val delay = (1000L shl retryCounter.count)
                // The counter object persists across calls, so after counts 0, 1 and 2 are used
                // every later failure goes to the warning branch.
                retryCounter.count++

                UALog.v(null, VideoLoadFailureMessage(logger, code, message, delay))
                // The retry runnable is posted to run after the delay, not run here.
                handler.postDelayed(retryRunnable, delay)
            }

            else -> {
                UALog.w(null, VideoLoadFailureMessage2(logger, code, message))
            }
        }
    }
}
