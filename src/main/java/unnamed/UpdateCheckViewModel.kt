/*
 * ViewModel that holds update, reporting, dispatcher and preference dependencies, and exposes a
 * stream of update events from a StateHolder tied to the view model's scope.
 */
package unnamed

import com.zenrinia.library.data.apis.AvailableUpdateApi

class UpdateCheckViewModel(
    val updateApi: AvailableUpdateApi,
    val repository: TimedEventReporter,
    val dispatcher: DispatcherProvider,
    val preferences: Releasable,
) : ViewModelBase() {

    /**
     * Closed set of events: showing saved searches, and unsubscribe success or failure.
     */
    sealed interface UpdateEvent {
        data object ShowSavedSearches : UpdateEvent
        data object UnsubscribeSucceeded : UpdateEvent
        data object UnsubscribeFailed : UpdateEvent
    }

    val stateHolder = StateHolder<UpdateEvent>(ViewModelScopes.scopeOf(this), Unit, StateUpdateBlock(2, null))
    val state: ValueStream<UpdateEvent> = stateHolder.events
}
