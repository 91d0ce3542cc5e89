package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received auth state is the signed-in one.
class SignedInCollector<T>(
  val collector: FlowCollector<Boolean>,
) : FlowCollector<FavoriteIds.AuthState> {
  suspend override fun emit(value: FavoriteIds.AuthState) {
    // Any state other than SignedIn maps to false.
    val isSignedIn: Boolean = value is FavoriteIds.AuthState.SignedIn
    collector.emit(value = isSignedIn)
  }
}
