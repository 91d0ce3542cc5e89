/*
 * Configures the Airship push SDK at takeoff and switches its privacy features. Airship calls
 * createAirshipConfigOptions first, which records in the shared optedOut field whether
 * notifications are turned off on the device. onAirshipReady then reads that field to decide
 * whether user notifications start enabled, and installs a custom notification provider. The
 * companion toggles go through UAirship.shared(), so they work only after Airship has taken off.
 */
package com.zenrinia.library.services

import android.content.Context
import av.PushHelper
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import du.LocationNames
import unnamed.AttrIds2 as ColorResources
import com.zenrinia.immoweb.R
import xt.AirshipInitializer

class IWBAutoPilot : Autopilot() {

    override fun onAirshipReady(airship: UAirship) {
        setAnalyticsEnabled(false)
        setNotificationsEnabled(!optedOut)
        airship.pushManager.notificationProvider = AirshipInitializer(UAirship.getApplicationContext(), airship.airshipConfigOptions)
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val builder = AirshipConfigOptions.newBuilder()
        builder.setInProduction(true)
        builder.setAppKey("YOUR_AIRSHIP_APP_KEY").setAppSecret("YOUR_AIRSHIP_APP_SECRET")
        builder.setSite("EU")
        builder.setNotificationAccentColor(LocationNames.getColor(context, ColorResources.blueD))
        builder.setNotificationIcon(R.drawable.ic_logo_notifications)
        builder.setNotificationChannel("com.urbanairship.default")
        builder.setUrlAllowList("*")
        builder.setDevelopmentLogLevel(3).setProductionLogLevel(7)
        // Set here so that onAirshipReady, which runs later, sees the current system setting.
        optedOut = !PushHelper.isNotificationsEnabled(context)
        return builder.build()
    }

    companion object {
        @JvmField var optedOut: Boolean = false

        fun setAnalyticsEnabled(enabled: Boolean) {
            if (enabled) {
                UAirship.shared().privacyManager.enable(16)
            } else {
                UAirship.shared().privacyManager.disable(16)
            }
        }

        fun setNotificationsEnabled(enabled: Boolean) {
            if (enabled) {
                UAirship.shared().privacyManager.enable(4)
            } else {
                UAirship.shared().privacyManager.disable(4)
            }
            // Besides the privacy flag, the push manager's own user-notification switch is kept in
            // step with it.
            UAirship.shared().pushManager.userNotificationsEnabled = enabled
        }

    }
}
