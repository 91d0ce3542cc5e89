package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    // Every other event type is dropped without reaching downstream.
    when (value) {
      is LayoutEvent.SubmitForm -> downstream.emit(value as T)
      else -> return
    }
  }
}
