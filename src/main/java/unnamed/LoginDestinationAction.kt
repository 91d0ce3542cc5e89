/*
 * Records a login screen view and invokes the supplied callback. When a non-blank email is
 * present, it also sets the view model to loading and continues with that email in the background.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.TrackingFlushAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginDestinationAction(
    private val context: Context,
    private val loginCallback: TrackingFlushAction,
    private val email: String?,
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        ConsentTracker.trackScreen(context, ConsentTracker.ScreenName.LOGIN)
        loginCallback.invoke()
        if (!email.isNullOrBlank()) {
            viewModel.uiState.update { it.copy(loadState = LoginLoadState.Loading) }
            // launch returns at once, so invoke can finish before the email action runs.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.dispatchAction(ContinueWithEmailAction(email), fromAuthSheet = true)
            }
        }
    }
}
