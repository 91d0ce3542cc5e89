package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.AppContainer
import com.zenrinia.library.model.JwtToken
import com.zenrinia.library.repository.UserRepository
import repository.AnalyticsRepository
import repository.AuthRepository
import repository.PreferencesRepository
import unnamed.FavoriteIds
import unnamed.Resource
import unnamed.LoadStatus

/**
 * The login form: the email and password typed, and the result of the last attempt. A successful
 * attempt stores the session token before the result is published.
 */
class LoginViewModel(
    private val authRepository: AuthRepository,
    val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    private val email = MutableLiveData<CharSequence?>()

    private val password = MutableLiveData<CharSequence?>()

    private val loginResult = MediatorLiveData<Resource<JwtToken>?>()

    fun getEmail(): LiveData<CharSequence?> = email

    fun getPassword(): LiveData<CharSequence?> = password

    fun getLoginResult(): LiveData<Resource<JwtToken>?> = loginResult

    /** Returns false, without a request, when the email or the password is blank. */
    fun login(): Boolean {
        val currentEmail = email.value?.toString()?.trim()
        val currentPassword = password.value?.toString()
        if (currentEmail.isNullOrEmpty() || currentPassword.isNullOrEmpty()) return false
        LoginCache.email = currentEmail
        val source = authRepository.login(currentEmail, currentPassword)
        loginResult.addSource(source) { resource ->
            if (resource.status != LoadStatus.LOADING) {
                loginResult.removeSource(source)
            }
            if (resource.status == LoadStatus.SUCCESS) {
                preferencesRepository.saveToken(resource.data)
                // The signed-in user and favourites are loaded for the new session.
                FavoriteIds.refreshUser()
                analyticsRepository.logEvent("login")
            }
            loginResult.value = resource
        }
        return true
    }

    /** Builds the view model from the app's repositories, as LoginActivity does. */
    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val container = AppContainer.getInstance()
            return LoginViewModel(
                container.provideAuthRepository(),
                container.provideUserRepository(),
                container.providePreferencesRepository(),
                container.provideAnalyticsRepository()
            ) as T
        }
    }
}
