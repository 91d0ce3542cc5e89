/*
 * Sets up process-wide services when the app starts, in a fixed order, and keeps a static
 * reference so other code can reach the application context. The application also observes the
 * whole process lifecycle. When the app goes to the background it records the time and stops the
 * MQTT service. When it returns, it compares that time with now and starts a new session ID if 30
 * minutes have passed or no session is stored. It also hands Hilt the shared AppContainer as its
 * generated component.
 */
package com.zenrinia.library

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.zenrinia.library.common.SharedPreferencesHelper
import config.AppConfig
import dagger.hilt.internal.GeneratedComponentManager
import di.AppContainer
import java.util.UUID
import monitoring.ActivityMonitor
import network.NetworkUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import service.AccessibilityHelper
import service.MQTTService
import startup.StartupInitializer
import tablet.TabletInitializer
import tracking.TrackingManager
import ui.UiInitializer
import unnamed.FavoriteIds
import util.ActivityUtils
import util.AppUtils
import util.DeviceUtils

open class MainApplication : Application(), LifecycleObserver, GeneratedComponentManager<Any> {
    companion object {
        /**
         * Set only in onCreate, so reading appContext before onCreate has run throws a
         * NullPointerException from the !! below.
         */
        private var instance: MainApplication? = null
            get() {
                return field
            }

        val appContext: Context
            get() = instance!!.applicationContext
    }

    /**
     * Recomputed from the current configuration on each read; onCreate uses it to decide whether
     * TabletInitializer runs.
     */
    val isTablet8: Boolean
        get() = DeviceUtils.isTablet(resources.configuration)

    /** The app's component, which start-up initializers reach through Hilt's EntryPoints. */
    override fun generatedComponent(): Any = AppContainer.getInstance().also { it.context = this }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initializer runs, so code called from onCreate can already use
        // appContext.
        instance = this

        NetworkUtils.init(applicationContext)
        SharedPreferencesHelper.init(applicationContext)

        StartupInitializer.init(applicationContext)
        // From here on, onMoveToForeground and onMoveToBackground are called on the process's
        // ON_START and ON_STOP events, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppConfig.init(applicationContext)
        ActivityMonitor.register(this)

        // Zero is ConnectionResult.SUCCESS, so the security provider is only updated when Play
        // services are available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            ProviderInstaller.installIfNeeded(applicationContext)
        }
        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name, so the cast to
        // AccessibilityManager holds.
        val accessibilityManager = getSystemService("accessibility") as AccessibilityManager
        AccessibilityHelper.init(this, accessibilityManager)

        setupRemoteConfig()
        initTracking()
        // Monitoring starts only after NetworkUtils.init at the top of onCreate has given it a
        // context.
        NetworkUtils.startMonitoring()
        AppUtils.init(this)
        ActivityUtils.register(this)
        UiInitializer.init(this)
        if (isTablet8) {
            TabletInitializer.init(this)
        }
        // A stored session's user and favourites are loaded again at each start.
        FavoriteIds.broadcastManager = LocalBroadcastManager.getInstance(this)
        // A logged-out start skips the refresh, but the broadcast manager is still set first.
        if (FavoriteIds.isLoggedIn) FavoriteIds.refreshUser()
    }

    /**
     * Remote Config
     */
    fun setupRemoteConfig() {
        // fetchAndActivate is asynchronous and its result is not observed here, so the XML
        // defaults stay in effect until a fetch completes and activates. The 3600-second interval
        // lets cached values answer repeat fetches within an hour instead of the network.
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Customize the Remote Config instance
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // Sets the minimum fetch interval to 3600 seconds
            .build()
        remoteConfig.setConfigSettings(configSettings)

        remoteConfig.setDefaults(R.xml.remote_config_defaults)

        // ... and fetch the RC items
        remoteConfig.fetchAndActivate()
    }

    /**
     * Tracking packages
     */
    private fun initTracking() {
        // TrackingManager is an object, and init must run before start.
        val instance = TrackingManager
        instance.init(this)
        instance.start()
    }

    /**
     * Session Related APIs
     */
    private fun startNewSession() {
        // Each session gets a fresh random UUID, so IDs do not repeat across sessions.
        SharedPreferencesHelper.setSessionId(UUID.randomUUID().toString())
    }

    /**
     * Both keys are read from the default preferences. If either key is missing, a new session
     * starts. Example: last stored time 10:00, now 10:31, so 1,860,000 ms > 1,800,000 ms and a new
     * session begins. At 10:29 the old session is kept. A stored value of -1 never expires.
     */
    private fun checkSessionTimeout() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (sharedPreferences.contains("KEY_SESSION_ID") && sharedPreferences.contains(
                "KEY_LAST_SESSION_TIME"
            )) {
            val lastSessionTime: Long =
                sharedPreferences.getLong("KEY_LAST_SESSION_TIME", -1)
            // Sessions expire after 30 minutes in the background
            if (lastSessionTime != -1L && System.currentTimeMillis() - lastSessionTime > 1800000L) {
                startNewSession()
            }
        } else {
            startNewSession()
        }
    }

    /**
     * Called on ON_STOP, so the stored time marks when the app last left the foreground.
     */
    private fun recordSessionTime() {
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
            .putLong("KEY_LAST_SESSION_TIME", System.currentTimeMillis())
            .apply()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        recordSessionTime()
        // The MQTT connection does not stay open while the app is in the background.
        MQTTService.getInstance(this).stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        checkSessionTimeout()
    }
}
