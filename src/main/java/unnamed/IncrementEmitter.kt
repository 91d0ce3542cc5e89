/*
 * Handles each Unit update notification by reading the store's current state and calling
 * store.g(true) unless that state is a TerminalState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class IncrementEmitter<T>(
	private val store: DataStoreImpl<T>,
) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		val lastIncrement = store.h.currentState()
		if (lastIncrement !is TerminalState) {
			store.g(true)
		}
	}

}
