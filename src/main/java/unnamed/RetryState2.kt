/*
 * Holds a retry count and a finished flag for subclasses, read through plain accessors.
 */
package unnamed

abstract class RetryState2 : StateBase() {
  @JvmField
  var retryCount: Int = 0

  @JvmField
  var finished: Boolean = false

  fun currentRetryCount(): Int = retryCount

  fun isFinished(): Boolean = finished
}
