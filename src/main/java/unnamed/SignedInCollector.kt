package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received auth state is the signed-in one.
internal class SignedInCollector<T>(
  val collector: FlowCollector<Boolean>,
) : FlowCollector<FavoriteIds.LoginState> {
  suspend override fun emit(value: FavoriteIds.LoginState) {
    // Any state other than LoggedIn maps to false.
    val isSignedIn: Boolean = value is FavoriteIds.LoginState.LoggedIn
    collector.emit(value = isSignedIn)
  }
}
