/*
 * Keeps a developer feature bit mask in shared preferences and turns it into a list of feature
 * rows for the screen. On creation the stored mask is read, mapped to rows by settingsList on the
 * computation scheduler and delivered on the main thread. Later writes to featureFlags store the
 * mask and map it again at once. reportTokenStatus rewrites the saved tokens and reports the
 * outcome through messageSubject.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableSubscribeOn

class DeveloperSettingsViewModel(
    val settingsSource: SettingsSource,
    settingsList: DeveloperSettingsList,
) : ViewModel() {

    var startTime: Long = 0L
    val disposables = CompositeDisposable()
    val featureItems = MutableLiveData<List<FeatureItem?>>()
    /**
     * Emits string resource ids for the screen to show.
     */
    val messageSubject = MessageSubject<Int>()
    private val settingsList = settingsList

    /**
     * The feature bit mask in pref dev_setting_feature; setting it stores the mask and re-emits
     * the rows for it.
     */
    var featureFlags: Long
        get() = settingsSource.store.preferences.value.prefs.getLong("dev_setting_feature", 0L)
        set(value) {
            settingsSource.store.preferences.value.prefs.edit().putLong("dev_setting_feature", value).apply()
            // This mapping runs on the calling thread, unlike the first load, so the assignment
            // needs the main thread because LiveData's setValue checks for it.
            featureItems.value = settingsList.apply(value) as List<FeatureItem?>
        }

    init {
        val featureFlags = ((settingsSource.store as SettingsStore).preferences.value as PreferencesHolder)
            .sharedPreferences.getLong("dev_setting_feature", 0L)
        val source = ObservableJust(featureFlags)
        val ioScheduler = SchedulerPool.io
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null")
        // The preference is read on the constructing thread before this point; only the emission
        // of that value moves to the io scheduler.
        val subscribed = ObservableSubscribeOn(source, ioScheduler)
        val mapped = ObservableMap(subscribed, Functions.identity<Long>())
        val computationScheduler = SchedulerPool.computation
        ObjectHelper.requireNonNull(computationScheduler, "scheduler is null")
        val computed = ObserveOnSource(mapped, computationScheduler)
        val combined = ObservableMap(computed, settingsList)
        val mainScheduler = MainThread.scheduler
        if (mainScheduler == null) {
            throw NullPointerException("scheduler == null")
        }
        val observed = ObserveOnSource(combined, mainScheduler)
        val observer = ConsumerObserver(ConsumerAdapter(ViewModelCallback(this, 0)))
        observed.subscribe(observer)
        // Registering the observer lets onCleared dispose the pipeline, so a result that arrives
        // after the ViewModel is cleared is not delivered.
        disposables.add(observer)
    }

    public override fun onCleared() {
        disposables.clear()
    }

    fun reportTokenStatus(reportInvalidJwtToken: Boolean) {
        var reported = false

        // Nothing is rewritten unless both the stored token and its jwtToken are present;
        // otherwise the no-token message is sent. The new token keeps only the text after its last
        // '.' and adds ".corrupted", so "a.b.c" becomes "c.corrupted" and a token without a dot
        // becomes ".corrupted".
        SharedPreferencesHelper.storedToken?.let { token ->
            token.jwtToken?.let { jwtToken ->
                val corruptedJwtToken = jwtToken.jwtToken?.substringAfterLast('.', "")?.let {
                    "$it.corrupted"
                }

                // With the flag set, "r1" becomes "invalid-r1"; a null refresh token stays null
                // either way.
                val refreshToken = if (reportInvalidJwtToken) {
                    jwtToken.refreshToken?.let { refreshToken -> "invalid-$refreshToken" }
                } else {
                    jwtToken.refreshToken
                }

                SharedPreferencesHelper.saveNewToken(
                    token.withJwtToken(jwtToken.copy(jwtToken = corruptedJwtToken, refreshToken = refreshToken))
                )

                reported = true
            }
        }

        messageSubject.onNext(if (reported) R.string.developer_settings_tokens_corrupted else R.string.developer_settings_no_token)
    }
}
