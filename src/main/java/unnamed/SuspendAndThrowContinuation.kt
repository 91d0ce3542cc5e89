/*
 * Continuation frame for KotlinExtensions.suspendAndThrow. It stores the result, flags label's
 * sign bit and re-enters that call.
 */
package unnamed

class SuspendAndThrowContinuation(continuation: Continuation2<*>) : ContinuationImpl(continuation) {
  var result: Any? = null

  var label: Int = 0
    set

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return KotlinExtensions.suspendAndThrow(this, null)
  }
}
