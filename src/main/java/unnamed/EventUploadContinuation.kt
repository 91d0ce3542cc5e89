/*
 * Continuation object for AnalyticsEventManager.uploadEvents that keeps that call's locals in
 * fields across suspensions, including ids, headers, locks, counters and a score.
 */
package unnamed

@CoroutineDebugInfo(
  c = "com.urbanairship.analytics.data.EventManager",
  f = "EventManager.kt",
  l = [290, 183, 301, 192, 198, 203, 206, 221, 316, 229, 233, 234, 235],
  m = "uploadEvents",
  v = 1
)
class EventUploadContinuation(manager: AnalyticsEventManager, completion: ContinuationImplBase?) :
        ContinuationImplBase(completion) {
  var pendingId: String? = null

  var headers: Map<*, *>? = null

  var holder: Any? = null

  var batch: UploadBatch? = null

  var firstLock: LockRef? = null

  var state: Any? = null

  var secondLock: LockRef? = null

  var count: Int = 0

  var index: Int = 0

  var size: Int = 0

  var score: Double = 0.0

  var result: Any? = null

  var label: Int = 0

  val manager: AnalyticsEventManager

  init {
    this.manager = manager
  }

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets the sign bit of label and leaves its lower 31 bits as they were, then re-enters
    // uploadEvents with this object.
    label = label or Int.MIN_VALUE
    return manager.uploadEvents(null, null, this)
  }
}
