/*
 * Dispatches NudgeEvent(1) only when the stored sign-in data has the Canceled status; a missing or
 * different state does nothing.
 */
package unnamed

suspend fun SearchActivityViewModel.onSignInCanceled() {
    stateHolder.update(null) { events ->
        val stateData = stateHolder.store.state.value ?: return@update
        val signInStatus = (stateData as? SignInState.Data)?.status ?: return@update
        if (signInStatus is SignInState.Status.Canceled) {
            events.dispatch(NudgeEvent(1))
        }
    }
}
