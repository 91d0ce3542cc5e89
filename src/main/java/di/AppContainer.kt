/*
 * Builds the app's shared repositories lazily and hands them to screens and view models, and also
 * serves as the injection component that start-up initializers and activities call back into.
 * getInstance creates the one container under a lock. The initializer hooks start Firebase, launch
 * token registration and user-property tracking on DefaultCoroutineScope, and fill the logger and
 * Google tracker fields. The activity hooks set one field on the activity or do nothing. No
 * repository is built until its provider or accessor is first called.
 */
package di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.pelrorel.seeker.external.airship.userproperties.AirshipUserPropertiesTrackingInitializer
import com.pelrorel.seeker.external.firebase.FirebaseInitializer
import com.pelrorel.seeker.external.ga.userproperties.GoogleUserPropertiesTrackingInitializer
import com.pelrorel.seeker.external.push.MessagingInitializer
import com.pelrorel.seeker.utils.logger.LoggerInitializer
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.AddSearchActivity
import com.zenrinia.immoweb.activity.DeepLinksHandler
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.features.search.SearchActivity
import com.zenrinia.library.MainApplication
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.launch
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import repository.AnalyticsRepository
import repository.AuthRepository
import repository.PreferencesRepository
import service.WebService
import unnamed.AddSearchComponent
import unnamed.AuthApi
import unnamed.AuthenticationComponent
import unnamed.ApiServiceProvider
import unnamed.BrandConfig
import unnamed.ClassifiedDetailCallback
import unnamed.CrashlyticsLogger
import unnamed.DefaultCoroutineScope
import unnamed.FavoriteIds
import unnamed.FirebaseInitListener
import unnamed.InputEventListener
import unnamed.GoogleUserPropertiesTracker
import unnamed.LeadsApi
import unnamed.ListingRepository
import unnamed.LoggerComponent
import unnamed.MainComponent
import unnamed.MessagingComponent
import unnamed.SearchComponent
import unnamed.SignedInFlowMapper
import unnamed.UserPropertiesComponent
import unnamed.TrackingInitializerRegistrar
import unnamed.airshipUserPropertiesTracking
import unnamed.registerAirshipTokens

/**
 * Hands the library's screens their repositories; each is built once, on first use. It is also the
 * app's component (the application's `generatedComponent()`), which the start-up initializers
 * inject themselves through: [context] is the application, set before they run.
 */
class AppContainer private constructor() : GeneratedComponent, FirebaseInitListener, MessagingComponent,
    LoggerComponent, UserPropertiesComponent, TrackingInitializerRegistrar, AddSearchComponent,
    AuthenticationComponent, ClassifiedDetailCallback, MainComponent, SearchComponent {

    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, so onFirebaseInitialized, the messaging and logger
     * hooks and the Google tracker hook fail if they run first.
     */
    lateinit var context: Context

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to a provider still
     * build only one repository.
     */
    private val authRepository by lazy { AuthRepository(AuthApi.create()) }

    private val userRepository by lazy { UserRepository(object : WebService {}, ApiClients.userService()) }

    private val listingRepository by lazy { ListingRepository(ApiServiceProvider(1).get() as LeadsApi) }

    private val preferencesRepository by lazy { PreferencesRepository() }

    /**
     * Built from MainApplication.appContext rather than context, so it does not depend on context
     * having been set.
     */
    private val analyticsRepository by lazy { AnalyticsRepository(MainApplication.appContext) }

    fun provideAuthRepository(): AuthRepository = authRepository

    /**
     * This and userRepository below return the same lazily built instance.
     */
    fun provideUserRepository(): UserRepository = userRepository

    fun userRepository(): UserRepository = userRepository

    fun classifiedRepository(): ListingRepository = listingRepository

    fun providePreferencesRepository(): PreferencesRepository = preferencesRepository

    fun provideAnalyticsRepository(): AnalyticsRepository = analyticsRepository

    override fun onFirebaseInitialized(firebaseInitializer: FirebaseInitializer) {
        // The FirebaseInitializer argument is not used; only the stored context is passed on.
        FirebaseApp.initializeApp(context)
    }

    override fun inject(initializer: MessagingInitializer) {
        // The registration runs in a coroutine, so inject returns before it finishes and nothing
        // is assigned to the initializer.
        DefaultCoroutineScope.launch { registerAirshipTokens(context) }
    }

    override fun inject(initializer: LoggerInitializer) {
        // The brand name comes from a string resource read through context, so context must
        // already be set.
        initializer.brandConfig = BrandConfig(context.getString(R.string.brand_name))
        initializer.logger = CrashlyticsLogger()
    }

    /** Tags the Airship channel `user_status: logged_in` while a user is logged in. */
    override fun initUserPropertyTracking(plumber: AirshipUserPropertiesTrackingInitializer) {
        DefaultCoroutineScope.launch {
            // Launched in DefaultCoroutineScope, so this returns at once; the plumber argument is
            // not used.
            SignedInFlowMapper(FavoriteIds.status).airshipUserPropertiesTracking()
        }
    }

    // The activities InjectingActivity injects: the search screens and the detail page declare
    // nothing to inject.
    override fun inject(activity: AddSearchActivity) {}

    override fun inject(activity: SearchActivity) {}

    override fun onClassifiedDetailReady(classifiedDetailActivity: ClassifiedDetailActivity) {}

    override fun inject(activity: AuthenticationActivity) {
        activity.authenticationTracking = InputEventListener(activity)
    }

    override fun inject(activity: MainActivity) {
        activity.deepLinksHandler = DeepLinksHandler(activity.applicationContext)
    }

    override fun inject(initializer: GoogleUserPropertiesTrackingInitializer) {
        initializer.userPropertiesTracker = GoogleUserPropertiesTracker(context)
    }

    companion object {
        @Volatile
        private var instance: AppContainer? = null

        @JvmStatic
        fun getInstance(): AppContainer =
            instance ?: synchronized(this) { instance ?: AppContainer().also { instance = it } }
    }
}
