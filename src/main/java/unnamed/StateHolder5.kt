/*
 * Groups a DeltaHandler with a StateScope bound to this holder, a MutationMutex and an isLoading
 * cell that starts false.
 */
package unnamed

class StateHolder5(val scope: DeltaHandler) {
  val flow: StateScope = StateScope(this)

  val events: MutationMutex = MutationMutex()

  val isLoading: GraphicsLayerConfig<Boolean> = androidx.compose.runtime.i.b(false)

  suspend fun collectEvent(event: MutationPriority, block: BiCallable<*, *, *>) {
    ScopeBuilders.runScoped(ScopedMutation(this, event, block, null))
  }
}
