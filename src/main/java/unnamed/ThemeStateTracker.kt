/*
 * Keeps three state flows: the system default locales, a locale resolved from the settings
 * language, and the value of androidx.appcompat.app.c.g(). All three are refreshed whenever an
 * activity is created or reports a configuration change. Construction registers lifecycle
 * callbacks on the application. These attach one shared ComponentCallbacks to each created
 * activity and detach it on destroy. Only the system-locale flow is exposed, through
 * getThemeState.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ThemeStateTracker(
    private val context: Context,
    private val settings: ThemeSettings
) : ThemeStateSource {
    private val systemThemeFlow = MutableStateFlow(AppLocales.getSystemDefault())
    private val localeFlow = MutableStateFlow(LocaleResolver.resolve(settings.language))
    private val uiModeFlow = MutableStateFlow(androidx.appcompat.app.c.g())

    /**
     * One callbacks object is shared by all activities. Registering it per activity lets any of
     * them trigger updateTheme on a configuration change.
     */
    private val configCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            updateTheme()
        }

        override fun onLowMemory() = Unit
    }

    init {
        // applicationContext must be an Application; otherwise this cast throws ClassCastException
        // during construction.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activity.registerComponentCallbacks(configCallbacks)
                // Refreshes at creation too, so the flows match the configuration the new activity
                // starts with.
                updateTheme()
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Detaching on destroy stops the activity from holding the shared callbacks.
                activity.unregisterComponentCallbacks(configCallbacks)
            }

            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
        })
    }

    /**
     * This is the same MutableStateFlow as systemThemeFlow, exposed as a read-only StateFlow, so
     * writes in updateTheme reach its collectors.
     */
    private val themeFlow = systemThemeFlow

    override fun getThemeState(): StateFlow<AppLocales> = themeFlow

    fun updateTheme() {
        context.resources.configuration.apply {
            // The configuration is applied before the flows are read. A StateFlow emits only when
            // the new value differs from its current one.
            LocaleResolver.applyConfiguration(this, context, AppLocales.getSystemDefault())
            systemThemeFlow.value = AppLocales.getSystemDefault()
            localeFlow.value = LocaleResolver.resolve(settings.language)
            uiModeFlow.value = androidx.appcompat.app.c.g()
        }
    }
}
