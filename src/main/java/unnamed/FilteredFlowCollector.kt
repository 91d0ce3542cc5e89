/*
 * Drops every event except LayoutEvent.SubmitForm, which is cast unchecked to the downstream type;
 * the nested TrueOnly passes a value on only when it is true.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    when (value) {
      is LayoutEvent.SubmitForm -> downstream.emit(value as T)
      else -> return
    }
  }

  class TrueOnly<in T>(val delegate: ValueCollector<T>) : ValueCollector<T> {

      // Only values that are true are passed on.
      override suspend fun emit(value: T) {
          if (value as Boolean) delegate.emit(value)
      }
  }
}
