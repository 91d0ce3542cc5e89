/*
 * Installs value into threadLocal: j0 sets it and returns the prior value, which M writes back, so
 * each j0 needs a matching M. The key wraps the ThreadLocal; n0 returns this and r returns sg5.a
 * only when given that key.
 */
package unnamed

class ThreadLocalElement<T>(
  @JvmField val value: T,
  @JvmField val threadLocal: ThreadLocal<T>,
) : m1g<T> {
  override val key: ss3.b<*> = t1g(threadLocal)

  override fun M(oldState: Any?) {
    @Suppress("UNCHECKED_CAST")
    threadLocal.set(oldState as T)
  }

  override fun j0(): Any? {
    val oldState = threadLocal.get()
    threadLocal.set(value)
    return oldState
  }

  override fun m0(context: ss3): ss3 = ss3.a.a.c(this, context)

  override fun <R> n(
    operation: kp6<R, ss3.a, R>,
    initial: R,
  ): R = operation.L(initial, this)

  override fun <E : ss3.a> n0(key: ss3.b<E>): E? = if (this.key == key) {
    @Suppress("UNCHECKED_CAST")
    this as E
  } else {
    null
  }

  override fun r(key: ss3.b<*>): ss3 = if (this.key == key) sg5.a else this

  override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
