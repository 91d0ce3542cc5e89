/*
 * Stores each resumed result, sets the label's top bit, and passes itself back to the pool's a
 * method to continue.
 */
package unnamed

@xd4(c = "androidx.room.coroutines.Pool", f = "ConnectionPoolImpl.kt", l = [253], m = "acquire")
class AcquireContinuation(
  @JvmField val pool: v2c,
  completion: qo3?,
) : qo3(completion) {
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return pool.a(this)
  }
}
