/*
 * Draws the login form from LoginState. The loading flag, derived from its loadState, disables
 * both fields and both buttons and overlays a centred spinner, and its error fields mark the
 * matching inputs. The email and password text live in the TextFieldState objects passed in, so
 * submitting reads their current text and hands it to onSubmit. The forgot-password link and the
 * create-account button only call their callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zenrinia.immoweb.R
import kotlinx.coroutines.CoroutineScope

/**
 * Compose content for the login screen. It receives scaffold padding and lays out a scrollable
 * form column with an error banner, email and password fields, forgot-password link, submit
 * button, sign-up footer, and a loading spinner.
 */
@Composable
fun LoginContent(
    padding: PaddingValues,
    at: LoginState,
    isLoading: Boolean,
    coroutineScope: CoroutineScope,
    context: Context,
    checkCredentialsPatternedDebugly: suspend (String, String, String, String) -> Unit,
    emailField: TextFieldState,
    passwordField: TextFieldState,
    sideEffect: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onShowSnackbar: SnackbarHostState,
    onForgotPasswordClick: () -> Unit
) {
    val loading = at.loadState == LoginLoadState.Loading
    // The Box lets the spinner below sit on top of the scrolling column instead of taking a place
    // in it.
    Box {
        // The padding is applied outside the scroll, so all content scrolls within the area the
        // padding leaves.
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The error banner shows only while the state asks for it.
                if (at.showError) {
                    Text(stringResource(R.string.something_went_wrong), Modifier.fillMaxWidth().padding(top = 16.dp))
                }
                // Labels are separate Text items above the fields rather than the fields' own
                // label slot.
                Text(stringResource(R.string.email), Modifier.fillMaxWidth().padding(top = 16.dp))
                // The error value is a string resource id. A null error gives a null
                // supportingText, so the field shows no supporting text.
                OutlinedTextField(
                    state = emailField,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    enabled = !loading,
                    isError = at.emailError != null,
                    supportingText = at.emailError?.let { { Text(stringResource(it)) } },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                )
                Text(stringResource(R.string.password), Modifier.fillMaxWidth().padding(top = 16.dp))
                // The secure field masks the typed password.
                OutlinedSecureTextField(
                    state = passwordField,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    enabled = !loading,
                    isError = at.passwordError != null,
                    supportingText = at.passwordError?.let { { Text(stringResource(it)) } }
                )
                TextButton(onClick = onForgotPasswordClick, modifier = Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.forgot_your_password))
                }
                // Both states are read at click time, so onSubmit gets exactly what the fields
                // show when tapped.
                Button(
                    onClick = { onSubmit(emailField.text.toString(), passwordField.text.toString()) },
                    modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                    enabled = !loading
                ) {
                    Text(stringResource(R.string.submit))
                }
                Spacer(Modifier.size(16.dp))
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.no_account_yet), Modifier.padding(top = 18.dp))
                // The create-account button calls sideEffect directly and, like the submit button,
                // is disabled while loading.
                OutlinedButton(
                    onClick = sideEffect,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 20.dp),
                    enabled = !loading
                ) {
                    Text(stringResource(R.string.create_an_account))
                }
            }
        }
        // Drawn last in the Box, so it sits centred above the form.
        if (loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
