/*
 * Dispatcher wrapper whose dispatch, dispatchYield, isDispatchNeeded and limitedParallelism all
 * forward to whatever currentDelegate picks at call time. That is DirectDispatchers.immediate
 * while field d reads 1, and the wrapped delegate otherwise.
 */
package unnamed

class DeferredDispatcher(delegate: DispatcherBase) : DispatcherBase() {
  val delegate: DispatcherBase

  // Read through Unsafe by its name "d"; while it is 1, work goes to the fallback dispatcher
  @JvmField
  @Volatile var d: Int

  init {
    this.delegate = delegate
    // d starts at 1, so a new instance sends its work to DirectDispatchers.immediate.
    d = 1
  }

  override fun dispatch(featureContext: ExecutionContext, block: Runnable) {
    currentDelegate().dispatch(featureContext, block)
  }

  override fun dispatchYield(context: ExecutionContext, block: Runnable) {
    currentDelegate().dispatchYield(context, block)
  }

  override fun isDispatchNeeded(context: ExecutionContext): Boolean {
    return currentDelegate().isDispatchNeeded(context)
  }

  override fun limitedParallelism(i: Int): DispatcherBase {
    // The returned dispatcher comes from the current choice rather than from this wrapper, so it
    // does not follow later changes to d.
    return currentDelegate().limitedParallelism(i)
  }

  fun currentDelegate(): DispatcherBase {
    if (UnsafeAccess.unsafe.getIntVolatile(this, threadStateOffset) == 1) {
      return DirectDispatchers.immediate
    }
    return this.delegate
  }

  override fun toString(): String {
    return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")"
  }

  companion object {
    @JvmField
    val threadStateOffset: Long =
            UnsafeAccess.unsafe.objectFieldOffset(
                DeferredDispatcher::class.java.getDeclaredField("d")
            )
  }
}
