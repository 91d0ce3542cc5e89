/*
 * Collects glue code for the home screen. Extension properties on ComponentRegistry build its HTTP
 * client, JSON configuration, host, feature flags and preferences. The file also maps sessions,
 * property categories and permission results, and provides LiveData helpers for one-off events and
 * debouncing. The network component is created once under NetworkHolder.lock, and every
 * okHttpClient read builds a new client from it with a RequestInterceptor added. observeChanges
 * and debounce both wrap an existing LiveData and leave it unchanged.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.network.ApiClients
import okhttp3.OkHttpClient

/** The app's shared component, created once under [lock] by whoever needs it first. */
object AppComponentHolder {
    @JvmField
    val lock = Any()

    /**
     * Reads go straight to ComponentRegistry.instance; writing null is ignored, so the shared
     * registry can be replaced but never cleared.
     */
    var instance: ComponentRegistry?
        get() = ComponentRegistry.instance
        set(value) {
            if (value != null) ComponentRegistry.instance = value
        }
}

/** A registry built like the shared one, for the callers that create it themselves. */
fun newComponentRegistry(): ComponentRegistry = ComponentRegistry.create()

/** The app's HTTP client, shared by the API clients. */
val ComponentRegistry.okHttpClient: OkHttpClient
    get() = synchronized(NetworkHolder.lock) {
        // Only the network component is created under the lock; the builder runs after it, so each
        // read returns a new client that shares the base client's settings and has
        // RequestInterceptor added.
        NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
    }.httpClient().newBuilder().addInterceptor(RequestInterceptor()).build()

/** The JSON configuration of the API clients. */
val ComponentRegistry.configuration: Gson get() = ApiClients.gson()

/** The production host of the homepage service. */
val ComponentRegistry.urlProvider: String? get() = HomepageApi.HOMEPAGE_URL

/** The developer feature flags (`dev_setting_feature`). */
val ComponentRegistry.featureToggle: Int
    get() = SharedPreferencesHelper.sharedPref.getInt("dev_setting_feature", 0)

class HomePreferences(val analytics: AnalyticsScheduler.ProfileAnalytics)

/**
 * A new HomePreferences is made on every read, wrapping the scheduler's profileAnalytics.
 */
val ComponentRegistry.preferences: HomePreferences get() = HomePreferences(scheduler.profileAnalytics)

/** A screen view is sent as an analytics event named after the screen. */
fun AnalyticsTracker.trackScreen(bundle: Bundle, screenName: String) = logEvent(bundle, screenName)

/** The view model the main activity shares with its tabs. */
class HostViewModel : ViewModel()

/** Receives the device location found for the home screen. */
interface LocationReceiver {
    fun updateLocation(latitude: Double, longitude: Double, refresh: Boolean)
}

/** Whether a user is logged in: the home screen reloads when this changes. */
enum class SessionState {
    LOGGED_IN,
    LOGGED_OUT;

    companion object {
        /**
         * Decided from the stored token on every call: any non-null token counts as logged in, and
         * nothing is cached.
         */
        fun current(): SessionState =
            if (SharedPreferencesHelper.getNewToken() != null) LOGGED_IN else LOGGED_OUT
    }
}

/**
 * The save controller of the home's cards: HomeFragment's name for the first commit's
 * [FragmentTagHelper.findSaveController] (HomeSectionAdapter takes it as its ClassifiedSaveController).
 */
fun ClassifiedCards.getPropertyTypes(fragment: Fragment): ClassifiedSaveController =
    FragmentTagHelper.findSaveController(fragment)

/**
 * HOUSE and HOUSE_AND_APARTMENT both map to HOUSE; any main type not listed falls to OTHER.
 */
fun PropertyMainType.toPropertyCategory(): PropertyCategory = when (this) {
    PropertyMainType.HOUSE, PropertyMainType.HOUSE_AND_APARTMENT -> PropertyCategory.HOUSE
    PropertyMainType.APARTMENT -> PropertyCategory.APARTMENT
    PropertyMainType.GARAGE -> PropertyCategory.GARAGE
    PropertyMainType.TENEMENT_BUILDING -> PropertyCategory.TENEMENT_BUILDING
    PropertyMainType.OFFICE -> PropertyCategory.OFFICE
    PropertyMainType.INDUSTRY -> PropertyCategory.INDUSTRY
    PropertyMainType.COMMERCIAL -> PropertyCategory.COMMERCIAL
    PropertyMainType.LAND -> PropertyCategory.LAND
    PropertyMainType.HOUSE_GROUP -> PropertyCategory.HOUSE_GROUP
    PropertyMainType.APARTMENT_GROUP -> PropertyCategory.APARTMENT_GROUP
    else -> PropertyCategory.OTHER
}

/** Hands the permission answer to the requester: granted when any location permission is. */
class PermissionResultCallback(private val requester: LocationPermissionRequester) :
    androidx.activity.result.ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty result map gives false, because any over no values is false; one granted entry
        // out of two is enough for true.
        requester.resultCallback(result.values.any { it })
    }
}

/**
 * Observes only the values set after this call: the value the LiveData already holds is not
 * delivered again (an event seen once is not replayed on a new view).
 */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, onChange: (T) -> Unit) {
    // skip is true only when the LiveData already holds a non-null value at this call; observe
    // delivers that value first and it is swallowed, after which every value passes. When the
    // current value is null, nothing is skipped.
    var skip = value != null
    observe(owner) {
        if (skip) {
            skip = false
        } else {
            onChange(it)
        }
    }
}

/** Passes on the last value of a burst once no new value came for [millis]. */
fun <T> LiveData<T>.debounce(millis: Long = 500L): LiveData<T> {
    // Uses the main looper, so the delayed value is set on the main thread, as MediatorLiveData's
    // setValue requires.
    val handler = Handler(Looper.getMainLooper())
    val result = MediatorLiveData<T>()
    result.addSource(this) { value ->
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ result.value = value }, millis)
    }
    return result
}

