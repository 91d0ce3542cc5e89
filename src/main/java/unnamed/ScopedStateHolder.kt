package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state starts Idle with both other fields null. readableState is the same flow object as
 * state.
 */
class ScopedStateHolder(
    val scope: SubscriptionsRepository,
    val key: String
) : ViewModelBase() {
    val state = MutableStateFlow(ForgotPasswordState(DialogState.Idle, null, null))
    val readableState: MutableStateFlow<ForgotPasswordState> = state
}
