/*
 * Keeps the suspended state for syncTriggers. On resume it stores the result, sets the label's top
 * bit and calls syncTriggers again with itself.
 */
package unnamed

class SyncTriggersContinuation(
  val `this$0`: TriggerBasedInvalidationTracker,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var `L$0`: DatabaseConnection? = null
  var result: kotlin.Any? = null
  var label: Int = 0

  override fun invokeSuspend(obj: Any?): Any? {
    result = obj
    label = label or Int.MIN_VALUE
    return `this$0`.syncTriggers(this)
  }
}
