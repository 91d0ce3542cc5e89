/*
 * On any AuthEvent, this reads the current text of both fields and passes it to onSubmit; the
 * event's own contents are not used.
 */
package unnamed

class AuthResultListener(
    private val onSubmit: (String, String) -> Unit,
    private val emailField: TextFieldState2,
    private val passwordField: TextFieldState2
) : EventListener {

    override fun onEvent(event: AuthEvent) {
        val email = emailField.currentValue().text.toString()
        val password = passwordField.currentValue().text.toString()
        onSubmit.invoke(email, password)
    }
}
