/*
 * Shows the forgot-password Scaffold, with a top bar for submitting and the content for email
 * input. A snackbar shows the state's string-resource message, and onBack is called when that
 * snackbar is dismissed.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalResources

@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordState,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onEmailChange: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so the same host survives recomposition and a showing snackbar is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read during composition, because the effect block cannot read composition locals.
    val resources: Resources = LocalResources.current
    // Keyed on the message, so a new message cancels the running effect and starts another. A null
    // message does nothing.
    LaunchedEffect(state.snackbarMessage) {
        val message = state.snackbarMessage ?: return@LaunchedEffect
        val text = resources.getString(message)
        // Suspends until the snackbar closes. Only a Dismissed result navigates back.
        if (snackbarHostState.showSnackbar(text) == SnackbarResult.Dismissed) {
            onBack()
        }
    }

    Scaffold(
        topBar = { ForgotPasswordTopBar(onSubmit = onSubmit, isLoading = isLoading) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        ForgotPasswordContent(state = state, onEmailChange = onEmailChange, contentPadding = innerPadding)
    }
}
