package com.zenrinia.library.services

import android.content.Context
import av.PushHelper
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import du.LocationNames
import ut.ColorResources
import ut.DrawableResources
import xt.AirshipInitializer

class IWBAutoPilot : Autopilot() {

    override fun onAirshipReady(airship: UAirship) {
        // Analytics is switched off on every ready callback, whatever was set before.
        setAnalyticsEnabled(false)
        setNotificationsEnabled(optedOut)
        airship.C().k0(AirshipInitializer(UAirship.getApplicationContext(), airship.airshipConfigOptions))
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val builder = AirshipConfigOptions.newBuilder()
        builder.n0(true)
        builder.W("YOUR_AIRSHIP_APP_KEY").X("YOUR_AIRSHIP_APP_SECRET")
        builder.A0("EU")
        builder.r0(LocationNames.getColor(context, ColorResources.blueD))
        builder.t0(DrawableResources.ic_logo_notifications)
        builder.s0("com.urbanairship.default")
        builder.B0("*")
        builder.i0(3).x0(7)
        // Autopilot builds these options before the airship is ready. So onAirshipReady sees this
        // value.
        optedOut = !PushHelper.isNotificationsEnabled(context)
        return builder.build()
    }

    companion object {
        /**
         * True when PushHelper reports notifications disabled. Java callers can change it
         * directly.
         */
        @JvmField var optedOut: Boolean = false

        fun setAnalyticsEnabled(enabled: Boolean) {
            if (enabled) {
                UAirship.N().B().d(16)
            } else {
                UAirship.N().B().c(16)
            }
        }

        fun setNotificationsEnabled(enabled: Boolean) {
            if (enabled) {
                UAirship.N().B().d(1)
            } else {
                UAirship.N().B().c(1)
            }
            UAirship.N().C().l0(enabled)
        }

    }
}
