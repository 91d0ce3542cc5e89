package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RetryWhenFlow<T>(
  private val upstream: Flow<T>,
  private val predicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean,
) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    var attempt = 0L
    // Each retry re-collects upstream from the beginning, so items already emitted may be emitted
    // again.
    while (true) {
      // Collects upstream and yields the failure cause, or null when it completed normally.
      val cause = FlowErrors.collectCatching(upstream, collector) ?: return
      // The predicate gets the zero-based attempt count and may emit to the collector before
      // deciding; false rethrows the cause.
      if (!predicate(collector, cause, attempt)) throw cause
      attempt++
    }
  }
}
