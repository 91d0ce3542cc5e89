/*
 * Passes each event from the scheduler's channel to onEvent, cancelling a handler still running
 * when a newer event arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun BasicSecureTextFieldContinuation(
    state: HideScheduler,
) = state.events.consumeAsFlow().collectLatest { event -> state.onEvent(event) }
