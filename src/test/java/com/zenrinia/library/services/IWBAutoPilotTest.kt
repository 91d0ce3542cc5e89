/*
 * Checks IWBAutoPilot's Airship setup: the config options it builds, its opt-out flag tied to the
 * notification permission, and the state of the shared UAirship after takeOff. tearDown lands
 * Airship so the next takeOff starts fresh. The one test that takes off twice lands in between.
 */
package com.zenrinia.library.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zenrinia.immoweb.R
import xt.AirshipInitializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IWBAutoPilotTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = UAirship.land()

    @Test
    fun configOptionsCarryTheAppValues() {
        // This only builds the options; Airship is not taken off here.
        val options = IWBAutoPilot().createAirshipConfigOptions(context)

        assertTrue(options.inProduction)
        assertEquals("YOUR_AIRSHIP_APP_KEY", options.appKey)
        assertEquals("YOUR_AIRSHIP_APP_SECRET", options.appSecret)
        assertEquals("EU", options.site)
        assertEquals("com.urbanairship.default", options.notificationChannel)
        // A single "*" entry allows every URL.
        assertEquals(listOf("*"), options.urlAllowList)
        assertEquals(R.drawable.ic_logo_notifications, options.notificationIcon)
    }

    @Test
    fun optOutFollowsNotificationPermission() {
        // The shadow's enabled flag is what the autopilot reads as the notification permission.
        val notificationManager = shadowOf(context.getSystemService(NotificationManager::class.java))

        notificationManager.setNotificationsEnabled(true)
        IWBAutoPilot().createAirshipConfigOptions(context)
        // optedOut lives on the companion and is written by every createAirshipConfigOptions call,
        // so each build overwrites the previous value.
        assertFalse(IWBAutoPilot.optedOut)

        notificationManager.setNotificationsEnabled(false)
        IWBAutoPilot().createAirshipConfigOptions(context)
        assertTrue(IWBAutoPilot.optedOut)
    }

    @Test
    fun readyAirshipHasAnalyticsOffAndTheNotificationProviderOfItsOptions() {
        IWBAutoPilot().takeOff(context)

        val airship = UAirship.shared()
        assertFalse(airship.privacyManager.isEnabled(16))
        // The push manager's provider must be an AirshipInitializer that holds the very options
        // object Airship was configured with. assertSame checks identity, not equal values.
        val provider = airship.pushManager.notificationProvider as AirshipInitializer
        assertSame(airship.airshipConfigOptions, provider.configOptions)
    }

    @Test
    fun readyAirshipSendsPushOnlyToUsersWhoAllowNotifications() {
        val notificationManager = shadowOf(context.getSystemService(NotificationManager::class.java))

        notificationManager.setNotificationsEnabled(true)
        IWBAutoPilot().takeOff(context)
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        // Both push delivery and privacy feature 4 follow the permission: on here, and off after
        // the second takeOff.
        assertTrue(UAirship.shared().privacyManager.isEnabled(4))

        // Landing first lets the second takeOff build a new UAirship that reads the disabled
        // permission.
        UAirship.land()
        notificationManager.setNotificationsEnabled(false)
        IWBAutoPilot().takeOff(context)
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
        assertFalse(UAirship.shared().privacyManager.isEnabled(4))
    }
}
