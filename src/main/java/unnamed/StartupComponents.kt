/*
 * Start-up pieces: two injection entry points for the initializers, and three suspend functions
 * that follow app state. CrashlyticsLogger and GoogleUserPropertiesTracker both collect
 * FavoriteIds.status and pass the user id derived from each login state to Firebase.
 * registerAirshipTokens forwards every non-null push token to TokenRegistry. Each function keeps
 * its caller suspended for as long as the collected flow keeps emitting.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrorel.seeker.external.ga.userproperties.GoogleUserPropertiesTrackingInitializer
import com.pelrorel.seeker.utils.logger.LoggerInitializer
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull

/** The app component's entry points that the start-up initializers inject themselves through. */
interface LoggerComponent {
    fun inject(initializer: LoggerInitializer)
}

interface UserPropertiesComponent {
    fun inject(initializer: GoogleUserPropertiesTrackingInitializer)
}

/** The brand the app is built for: its name (`brand_name`). */
class BrandConfig(val brandName: String)

/** The app's logger: crash reports carry the logged-in user's id and the device's locale. */
interface AppLogger {
    suspend fun collectUserIdAndLocale()
}

/** The user properties that Google Analytics gets. */
interface UserPropertiesTracker {
    suspend fun observeNewTracking()
}

/**
 * Only a LoggedIn state yields an id; any other state, or LoggedIn with a null user, gives null.
 */
private val FavoriteIds.LoginState.userId: String?
    get() = (this as? FavoriteIds.LoginState.LoggedIn)?.user?.id

/** Sets Crashlytics' user id at each change of session (empty when logged out), and the locale. */
class CrashlyticsLogger : AppLogger {
    override suspend fun collectUserIdAndLocale() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The locale is set once before collecting, because the collect below does not return
        // while the flow keeps emitting.
        crashlytics.setCustomKey("locale", Locale.getDefault().toLanguageTag())
        // A logged-out state maps to an empty string because Crashlytics' setUserId takes a
        // non-null String.
        FavoriteIds.status.collect { crashlytics.setUserId(it.userId ?: "") }
    }
}

/** Hands the logged-in user's id to Google Analytics, as its user id and its `av_u_uid` property. */
class GoogleUserPropertiesTracker(private val context: Context) : UserPropertiesTracker {
    override suspend fun observeNewTracking() {
        val analytics = FirebaseAnalytics.getInstance(context)
        FavoriteIds.status.collect {
            // Here null is passed as is: FirebaseAnalytics treats a null user id as clearing it
            // and a null property value as removing the property.
            analytics.setUserId(it.userId)
            analytics.setUserProperty("av_u_uid", it.userId)
        }
    }
}

/** Registers with the in-house push registration each token that Airship gets. */
suspend fun registerAirshipTokens(context: Context) {
    // first() throws NoSuchElementException when no handler is a PushHandler; otherwise only the
    // first PushHandler's tokens are followed, and filterNotNull keeps null emissions away from
    // TokenRegistry.register.
    PushSolution.get(context).handlers.filterIsInstance<PushHandler>().first().tokenFlow
        .filterNotNull().collect(TokenRegistry::register)
}
