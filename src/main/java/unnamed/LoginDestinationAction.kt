package unnamed

import android.content.Context
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.TrackingFlushAction

class LoginDestinationAction(
    private val context: Context,
    private val loginCallback: TrackingFlushAction,
    private val email: String?,
    private val viewModel: LoginViewModel
) {
    /**
     * The screen is tracked and the callback run before any email login starts.
     */
    suspend operator fun invoke() {
        ConsentTracker.trackScreen(context, ConsentTracker.ScreenName.LOGIN)
        loginCallback.run()
        // With no usable email the flow stops after tracking; otherwise the state shows loading
        // before the email action is launched.
        if (!email.isNullOrBlank()) {
            viewModel.uiState.update { it.copy(step = LoginLoadState.Loading) }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.dispatchAction(ContinueWithEmailAction(email), fromAuthSheet = true)
            }
        }
    }
}
