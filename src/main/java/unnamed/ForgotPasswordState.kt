/*
 * Holds a dialog step plus nullable string resource IDs for messages.
 */
package unnamed

import androidx.annotation.StringRes

data class ForgotPasswordState(val step: DialogState, @StringRes val emailError: Int?, @StringRes val snackbarMessage: Int?)
