/*
 * Works out which locales the app shows and reports when that set changes. ApplicationLocales
 * prefers the app's AppCompat locale setting and falls back to a configuration's locales.
 * LocaleListNotifier records the list at construction and recomputes it on every application
 * configuration change. It emits the new list on a replaying shared flow only when it differs from
 * the last one.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's own language setting as AppCompat keeps it; empty while the app follows the system. */
val Context.applicationLocaleSettingFlow: StateFlow<LocaleListCompat>
    get() = MutableStateFlow(AppCompatDelegate.getApplicationLocales())

class LocaleSettingsRepository(val localeSetting: StateFlow<LocaleListCompat>)

/** The locales the app shows: its own language setting when one is set, else the configuration's. */
class ApplicationLocales(private val context: Context, private val settings: LocaleSettingsRepository) {
    // Example: an empty app setting, which means the app follows the system, falls through to the
    // configuration passed in, by default the context's current one.
    fun localeList(configuration: Configuration = context.resources.configuration): LocaleListCompat =
        settings.localeSetting.value.takeUnless { it.isEmpty } ?: ConfigurationCompat.getLocales(configuration)
}

interface LocaleListTracker {
    /** The app's locale list each time it changes after start-up. */
    fun observeNewLocaleList(): SharedFlow<LocaleListCompat>
}

/** Follows the configuration changes of the application and tells of each new locale list. */
class LocaleListNotifier(context: Context, private val applicationLocales: ApplicationLocales) : LocaleListTracker {
    /**
     * Holds the last list seen. The starting list is never emitted, only later changes.
     */
    private var current = applicationLocales.localeList()

    // The last change is replayed to a collector that subscribes after it.
    private val newLocaleLists = MutableSharedFlow<LocaleListCompat>(replay = 1)

    init {
        context.applicationContext.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val localeList = applicationLocales.localeList(newConfig)
                // A configuration change that leaves the locales equal, such as an orientation
                // change, emits nothing.
                if (localeList != current) {
                    current = localeList
                    newLocaleLists.tryEmit(localeList)
                }
            }

            override fun onLowMemory() = Unit
        })
    }

    override fun observeNewLocaleList(): SharedFlow<LocaleListCompat> = newLocaleLists.asSharedFlow()
}
