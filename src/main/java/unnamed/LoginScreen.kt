/*
 * Lays out the login screen as a Scaffold with a top bar and a snackbar host around LoginContent,
 * which receives the state, both text fields, a coroutine scope and the callbacks. A message in
 * state is shown as a snackbar, and a dismissed snackbar is reported back through
 * onSnackbarDismissed. The system back press always calls onBack, whatever canNavigateBack is.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.activity.compose.BackHandler

@Composable
fun LoginScreen(
    state: LoginState,
    canNavigateBack: Boolean,
    isLoading: Boolean,
    onSnackbarDismissed: () -> Unit,
    sideEffect: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onCredentialsRetrieved: suspend (String, String, String, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onBack: () -> Unit
) {
    val currentContext = LocalContext.current
    val resources = LocalResources.current
    // Both field states are remembered so typed text survives recomposition.
    val emailController = rememberTextFieldState()
    val passwordField = rememberTextFieldState()
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when LoginScreen leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    BackHandler {
        onBack()
    }

    // The effect restarts whenever snackbarMessage changes, cancelling any snackbar still shown
    // for the previous one; a null message shows nothing.
    LaunchedEffect(state.snackbarMessage) {
        val snackbarMessage = state.snackbarMessage ?: return@LaunchedEffect
        
        val message = resources.getString(snackbarMessage.messageRes)
        val snackbarResult = snackbarHostState.showSnackbar(
            message = message,
            duration = snackbarMessage.duration
        )

        // A pressed snackbar action returns ActionPerformed, so onSnackbarDismissed is called only
        // on timeout or dismissal.
        if (snackbarResult == SnackbarResult.Dismissed) {
            onSnackbarDismissed()
        }
    }

    Scaffold(
        topBar = { LoginTopBar(onBack, canNavigateBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        LoginContent(
            padding = padding,
            at = state,
            isLoading = isLoading,
            coroutineScope = coroutineScope,
            context = currentContext,
            checkCredentialsPatternedDebugly = onCredentialsRetrieved,
            emailField = emailController,
            passwordField = passwordField,
            sideEffect = sideEffect,
            onSubmit = onSubmit,
            onShowSnackbar = snackbarHostState,
            onForgotPasswordClick = onForgotPasswordClick
        )
    }
}
