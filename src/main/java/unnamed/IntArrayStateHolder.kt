package unnamed

/**
 * Exposes an IntArray of the given size as a flow of state.
 */
class IntArrayStateHolder(size: Int) {
  @JvmField
  val state = ValueFlows.create(IntArray(size))

  // Collecting the state never completes normally.
  suspend fun collect(collector: StateConsumer.Collector): Nothing {
    state.collect(collector)
  }
}
