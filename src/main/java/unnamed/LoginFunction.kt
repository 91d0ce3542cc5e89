/*
 * Returns a callback that launches a sign-up continuation on the IO dispatcher in the view model's
 * scope. The continuation takes the password before the email.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SignupViewModel.loginDo(): (String, String, String, String) -> Unit = { email, password, name, surname ->
        viewModelScope.launch(
            Dispatchers.IO,
            block = GoogleSignupContinuation(this, password, email, name, surname, null)
        )
    }
