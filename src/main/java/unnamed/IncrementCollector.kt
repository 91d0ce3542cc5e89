package unnamed

import kotlinx.coroutines.flow.conflate

/**
 * Suspends until the store's pending work completes, then collects the store's update
 * notifications conflated and hands each one to an [IncrementEmitter].
 */
internal class IncrementCollector<T>(
	private val store: DataStoreImpl<T>,
) {
	public suspend operator fun invoke() {
		// Collection starts only after completion resolves. conflate keeps only the latest
		// notification while the emitter is busy.
		store.i.completion.await()
		store.c()
			.updateNotifications()
			.conflate()
			.collect(IncrementEmitter(store))
	}
}
