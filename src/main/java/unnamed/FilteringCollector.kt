package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
  @JvmField val downstream: FlowCollector<T>
) : FlowCollector<T> {

  /** Passes only `false` values on to the [downstream] collector. */
  override suspend fun emit(value: T) {

    // Throws ClassCastException unless each emitted value is a Boolean.
    val unwrappedOnItem = value as Boolean

    if (!unwrappedOnItem) {
      downstream.emit(value)
    }
  }
}
