package di

import com.zenrinia.library.MainApplication
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import repository.AnalyticsRepository
import repository.AuthRepository
import repository.PreferencesRepository
import service.WebService
import unnamed.AuthApi
import unnamed.ApiServiceProvider
import unnamed.LeadsApi
import unnamed.ListingRepository

/** Hands the library's screens their repositories; each is built once, on first use. */
class AppContainer private constructor() {

    private val authRepository by lazy { AuthRepository(AuthApi.create()) }

    private val userRepository by lazy { UserRepository(object : WebService {}, ApiClients.userService()) }

    private val listingRepository by lazy { ListingRepository(ApiServiceProvider(1).get() as LeadsApi) }

    private val preferencesRepository by lazy { PreferencesRepository() }

    private val analyticsRepository by lazy { AnalyticsRepository(MainApplication.appContext) }

    fun provideAuthRepository(): AuthRepository = authRepository

    fun provideUserRepository(): UserRepository = userRepository

    fun userRepository(): UserRepository = userRepository

    fun classifiedRepository(): ListingRepository = listingRepository

    fun providePreferencesRepository(): PreferencesRepository = preferencesRepository

    fun provideAnalyticsRepository(): AnalyticsRepository = analyticsRepository

    companion object {
        @Volatile
        private var instance: AppContainer? = null

        @JvmStatic
        fun getInstance(): AppContainer =
            instance ?: synchronized(this) { instance ?: AppContainer().also { instance = it } }
    }
}
