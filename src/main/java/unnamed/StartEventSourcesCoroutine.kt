/*
 * Returns at once without a state holder; otherwise forwards each state that differs from the
 * previous one to EventSourceCollector.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun MediaModel.collectStateChanges() {
    val state = stateHolder?.flow ?: return

    val events = state
        .distinctUntilChanged { old, new -> old == new }

    events.collect(EventSourceCollector(this))
}
