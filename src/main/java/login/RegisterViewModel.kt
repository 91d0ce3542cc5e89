/*
 * Validates the sign-up fields and, only when they pass, builds a NewUser and asks UserRepository
 * to create it. The repository's LiveData is forwarded through a MediatorLiveData that the
 * fragment observes. On success the returned token is saved and FavoriteIds.refreshUser is called.
 * Factory builds the view model from AppContainer's repositories.
 */
package login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.library.model.JwtToken
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.repository.UserRepository
import di.AppContainer
import repository.PreferencesRepository
import unnamed.FavoriteIds
import unnamed.Resource
import unnamed.LoadStatus

/**
 * The sign-up form: checks the fields, then creates the account on the user API; the token the
 * API answers with is stored as the session, as after a login.
 */
class RegisterViewModel(
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /** What is wrong with the form, field by field. */
    enum class FormError { FIRST_NAME_MISSING, LAST_NAME_MISSING, EMAIL_MISSING, EMAIL_INVALID, PASSWORD_MISSING }

    private val registerResult = MediatorLiveData<Resource<JwtToken>?>()

    fun getRegisterResult(): LiveData<Resource<JwtToken>?> = registerResult

    /** Every field is required and the email must look like one. */
    fun validate(firstName: String, lastName: String, email: String, password: String): List<FormError> {
        val errors = mutableListOf<FormError>()
        if (firstName.isBlank()) errors.add(FormError.FIRST_NAME_MISSING)
        if (lastName.isBlank()) errors.add(FormError.LAST_NAME_MISSING)
        if (email.isBlank()) errors.add(FormError.EMAIL_MISSING)
        else if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) errors.add(FormError.EMAIL_INVALID)
        // This uses isEmpty, not isBlank, so a password made of spaces counts as given and is sent
        // untrimmed.
        if (password.isEmpty()) errors.add(FormError.PASSWORD_MISSING)
        return errors
    }

    /** Sends the account only when the form is valid; returns the form's errors otherwise. */
    fun register(firstName: String, lastName: String, email: String, password: String): List<FormError> {
        val errors = validate(firstName, lastName, email, password)
        if (errors.isNotEmpty()) return errors
        val user = NewUser(
            username = email.trim(),
            email = email.trim(),
            firstName = firstName.trim(),
            lastName = lastName.trim(),
            newPassword = password
        )
        val source = userRepository.registerUser(user)
        // Each call adds one new source. The source is removed once it reports anything but
        // LOADING, so a finished request stops feeding the result, while the value from that last
        // report is still set below.
        registerResult.addSource(source) { resource ->
            if (resource.status != LoadStatus.LOADING) registerResult.removeSource(source)
            if (resource.status == LoadStatus.SUCCESS) {
                preferencesRepository.saveToken(resource.data)
                // The new account's user is loaded as after a login.
                FavoriteIds.refreshUser()
            }
            registerResult.value = resource
        }
        // Always empty here, which tells the caller the request was sent.
        return errors
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val container = AppContainer.getInstance()
            return RegisterViewModel(container.provideUserRepository(), container.providePreferencesRepository()) as T
        }
    }
}
