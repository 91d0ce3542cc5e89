/*
 * Holds the log-in flow's state, actions and route bodies. LoginScreenContent builds a
 * LoginViewModel, collects its state and forwards a submit to handleLoginAction. handleLoginAction
 * checks the fields, calls the auth tracker, stores the token on success and sets LoggedIn, and
 * the screen's effect turns that into finishWithResultOk. RegisterScreenContent hands off at once
 * to RegisterActivity. The forgot-password factory, effects, top bar and field drive a
 * ScopedStateHolder through its ForgotPasswordState. InputEventListener maps screen events to
 * fixed analytics event names.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import api.ErrorTypes
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.feature.authentication.ui.ForgotPassword
import com.zenrinia.library.R
import com.zenrinia.library.activity.RegisterActivity
import di.AppContainer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The log-in screens' pieces that AuthenticationActivity, AuthenticationContentFactory, LoginScreen,
 * LoginViewModel and AuthenticationDialogContent use and the tree holds nowhere, written from their calls.
 */

/** The log-in route of the graph (AuthScreenContent's secondary start route). */
@kotlinx.serialization.Serializable
object LoginRoute

/**
 * Idle between attempts, Loading while a request runs, and LoggedIn once the token is stored.
 * Nothing in this file sets ResetPassword.
 */
enum class LoginLoadState { Idle, Loading, ResetPassword, LoggedIn }

class SnackbarMessage(@StringRes val messageRes: Int, val duration: SnackbarDuration = SnackbarDuration.Short)

/**
 * The two error fields hold string resource ids and are null when the field passes.
 * snackbarMessage stays set until the screen's dismiss callback clears it.
 */
data class LoginState(
    val loadState: LoginLoadState,
    val showError: Boolean,
    @StringRes val emailError: Int?,
    @StringRes val passwordError: Int?,
    val snackbarMessage: SnackbarMessage?
)

/** What the log-in screen asks of LoginViewModel. */
sealed interface LoginAction

/** The address (or link token) that the screen was opened with. */
class ContinueWithEmailAction(val email: String) : LoginAction

/**
 * Carries the raw input. handleLoginAction trims the e-mail but passes the password on untouched.
 */
class SubmitLoginAction(val email: String, val password: String) : LoginAction

/** The screen's tracking, which AuthenticationActivity.inject() sets. */
class InputEventListener(private val context: Context) {
    /**
     * Each call logs one fixed event name through the app container's analytics repository, with
     * no parameters.
     */
    private fun track(event: String) = AppContainer.getInstance().provideAnalyticsRepository().logEvent(event)
    /** The log-in screen shown. */
    fun flush() = track("login_view")
    /** The forgot-password screen shown. */
    fun pause() = track("forgot_password_view")
    fun trackResendEmail() = track("resend_validation_email")
    fun sendRegisterView() = track("register_view")
}

/** Handles one action of the log-in screen; a right password stores the session. */
suspend fun LoginViewModel.handleLoginAction(action: LoginAction, fromAuthSheet: Boolean) {
    when (action) {
        is ContinueWithEmailAction -> {
            // Only remembers the address and returns to Idle. No request is made.
            currentEmail = action.email
            uiState.update { it.copy(loadState = LoginLoadState.Idle) }
        }
        is SubmitLoginAction -> {
            val email = action.email.trim()
            // Emptiness is checked before format, and the address is trimmed first, so an input of
            // only spaces shows the empty-field message rather than the invalid-address one.
            val emailError = when {
                email.isEmpty() -> R.string.this_field_cannot_be_empty
                !PriceFormatter.isValidEmail(email) -> R.string.email_not_valid
                else -> null
            }
            // The password is not trimmed, so a password made only of spaces passes this check.
            val passwordError = if (action.password.isEmpty()) R.string.this_field_cannot_be_empty else null
            // Both errors are shown together. loadState is left as it was, and no request goes
            // out.
            if (emailError != null || passwordError != null) {
                uiState.update { it.copy(emailError = emailError, passwordError = passwordError) }
                return
            }
            currentEmail = email
            // Clearing both errors here removes the messages left over from an earlier failed
            // check.
            uiState.update { it.copy(loadState = LoginLoadState.Loading, emailError = null, passwordError = null) }
            val result = awaitResult { authTracker.login(email, action.password) }
            if (result.status == LoadStatus.SUCCESS) {
                // The token is saved, favorites are refreshed and the event is logged before
                // LoggedIn is set, so the screen finishes only after the session is stored.
                AppContainer.getInstance().providePreferencesRepository().saveToken(result.data)
                FavoriteIds.refreshUser()
                AppContainer.getInstance().provideAnalyticsRepository().logEvent("login")
                uiState.update { it.copy(loadState = LoginLoadState.LoggedIn) }
            } else {
                // Only an error whose code maps to UNAUTHORIZED gets the wrong-credentials text. A
                // null error or any other code gets the generic message.
                val message = if (result.error?.let { ErrorTypes.fromCode(it.code) } == ErrorTypes.UNAUTHORIZED) {
                    R.string.auth_error_wrong_credentials
                } else {
                    R.string.something_went_wrong
                }
                // Returning to Idle re-enables the form so the user can try again.
                uiState.update { it.copy(loadState = LoginLoadState.Idle, snackbarMessage = SnackbarMessage(message)) }
            }
        }
    }
}

/** The log-in route's content, as AuthenticationContentFactory builds it. */
class LoginScreenContent(
    val sendLoginView: AuthenticationActivity.TrackingFlushAction,
    val email: String?,
    val inactiveAccountDialog: AuthenticationActivity.InactiveAccountDialog,
    val disableResendButton: AuthenticationActivity.DisableResendButtonAction,
    val openSubscriptions: AuthenticationActivity.OpenSubscriptionsScreen,
    val finishWithResultOk: AuthenticationActivity.FinishWithResultOkAction,
    val dismissDialog: AuthenticationActivity.DismissDialogAction,
    val isModal: Boolean,
    val navController: NavHostController
) : Function4<Any?, Any?, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The composable body is built once per instance. invoke ignores the navigation scope and
     * entry and always passes 0 as the change flags.
     */
    private val body = composableLambdaInstance(-2048891032, true, @Composable { Content() })

    override fun invoke(scope: Any?, entry: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        body.invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        val container = AppContainer.getInstance()
        // viewModel { } keys the instance to the current ViewModelStoreOwner, so it survives
        // recomposition, and the factory lambda runs only when no instance exists yet.
        val viewModel: LoginViewModel = viewModel {
            LoginViewModel(container.provideUserRepository(), container.provideAuthRepository(), context.resources, null, email)
        }
        val state by viewModel.publicState.collectAsState()
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so it runs once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { LoginDestinationAction(context, sendLoginView, email, viewModel)() }
        // Keyed on loadState, so the finish callback fires when the state turns LoggedIn and not
        // again on unrelated state changes.
        LaunchedEffect(state.loadState) {
            if (state.loadState == LoginLoadState.LoggedIn) finishWithResultOk.invoke()
        }
        // A modal screen gets no back control. Submits always pass fromAuthSheet as false. On back
        // with nothing below it in the stack, the activity finishes instead of popping an empty
        // stack.
        LoginScreen(
            state = state,
            canNavigateBack = !isModal,
            isLoading = state.loadState == LoginLoadState.Loading,
            onSnackbarDismissed = { viewModel.uiState.update { it.copy(snackbarMessage = null) } },
            sideEffect = { navController.navigate(LazySerializerHolder) },
            onSubmit = { email, password -> scope.launch { viewModel.dispatchAction(SubmitLoginAction(email, password), false) } },
            onCredentialsRetrieved = { _, _, _, _ -> },
            onForgotPasswordClick = { navController.navigate(ForgotPassword) },
            onBack = { if (navController.previousBackStackEntry == null) (context as Activity).finish() else navController.popBackStack() }
        )
    }
}

/** The register route's content: the app's register screen (RegisterActivity), then the log-in screen closes. */
class RegisterScreenContent(
    val sendRegisterView: AuthenticationActivity.SendRegisterViewAction,
    val accountCreatedDialog: AuthenticationActivity.AccountCreatedDialog,
    val closeScreen: AuthenticationActivity.CloseScreen,
    val openSubscriptions: AuthenticationActivity.OpenSubscriptionsPage,
    val isModal: Boolean
) : Function4<Any?, Any?, androidx.compose.runtime.Composer, Int, Unit> {
    private val body = composableLambdaInstance(-1420387106, true, @Composable { Content() })

    override fun invoke(scope: Any?, entry: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        body.invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        // Runs once: it logs the view, starts RegisterActivity and then invokes closeScreen, so
        // this route never shows any UI of its own.
        LaunchedEffect(Unit) {
            sendRegisterView.invoke()
            context.startActivity(Intent(context, RegisterActivity::class.java))
            closeScreen.invoke()
        }
    }
}

/** Builds the forgot-password screen's view model (ScopedStateHolder) with the reset link's address. */
class StateHolderFactory(private val context: Context) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, a ScopedStateHolder is returned and cast to it, so this
     * factory is only correct when asked for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScopedStateHolder(AppContainer.getInstance().provideUserRepository(), context.getString(R.string.reset_password_url)) as T
}

/** The forgot-password screen's start: its view tracked. */
class StartupEffect(
    private val context: Context,
    private val pauseAction: AuthenticationActivity.TrackingPauseAction,
    unused: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Records the screen with ConsentTracker under the LOGIN name, then runs the pause tracking
     * action.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ConsentTracker.trackScreen(context, ConsentTracker.ScreenName.LOGIN)
        pauseAction.invoke()
    }
}

/** Shows the e-mail-sent dialog once the request is through. */
class DialogStateEffect(
    private val state: androidx.compose.runtime.State<ForgotPasswordState>,
    private val emailSentDialog: AuthenticationActivity.EmailSentDialog,
    unused: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Reads the state once per launch, so the dialog shows only if the step is ShowDialog when
        // the effect runs. A later step change is seen only if the effect is launched again.
        if (state.value.step == DialogState.ShowDialog) emailSentDialog.invoke()
    }
}

/**
 * Without canNavigateBack the bar has no navigation icon at all, so there is no close button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginTopBar(onBack: () -> Unit, canNavigateBack: Boolean) {
    TopAppBar(
        title = { Text(stringResource(R.string.sign_in)) },
        navigationIcon = {
            if (canNavigateBack) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(R.drawable.auth_ic_close), contentDescription = stringResource(R.string.close))
                }
            }
        }
    )
}

/**
 * Submit is disabled while loading, so a second request cannot start before the first one ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgotPasswordTopBar(onSubmit: () -> Unit, isLoading: Boolean) {
    TopAppBar(
        title = { Text(stringResource(R.string.forgot_your_password)) },
        actions = { TextButton(onClick = onSubmit, enabled = !isLoading) { Text(stringResource(R.string.submit)) } }
    )
}

@Composable
fun ForgotPasswordContent(state: ForgotPasswordState, onEmailChange: (String) -> Unit, contentPadding: PaddingValues) {
    // The typed text lives in this composable's remember, not in the state holder, and each change
    // is also sent through onEmailChange. The text resets if the composable leaves composition.
    var email by remember { mutableStateOf("") }
    Column(Modifier.padding(contentPadding).padding(16.dp)) {
        // The field is locked during the Loading step and shows the state's error resource beneath
        // it.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it; onEmailChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.step != DialogState.Loading,
            label = { Text(stringResource(R.string.email)) },
            isError = state.emailError != null,
            supportingText = state.emailError?.let { { Text(stringResource(it)) } }
        )
    }
}
