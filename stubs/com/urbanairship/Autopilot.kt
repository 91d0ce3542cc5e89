// Stand-in for Airship's Autopilot (com.urbanairship), which no registry here serves: takeOff asks
// the subclass for its options, starts the stand-in UAirship and calls onAirshipReady;
// automaticTakeOff does so with the autopilot class that the manifest names.
package com.urbanairship

import android.content.Context
import android.content.pm.PackageManager

abstract class Autopilot {

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    open fun onAirshipReady(airship: UAirship) {}

    fun takeOff(context: Context) {
        // Null options become an empty build here, while Airship loads them from
        // airshipconfig.properties.
        val options = createAirshipConfigOptions(context) ?: AirshipConfigOptions.newBuilder().build()
        onAirshipReady(UAirship.takeOff(context, options))
    }

    companion object {
        private const val AUTOPILOT_KEY = "com.urbanairship.autopilot"

        /**
         * Takes off with the manifest's autopilot, unless Airship flies already for this
         * application or none is named.
         */
        @JvmStatic
        fun automaticTakeOff(context: Context) {
            val app = context.applicationContext
            if (UAirship.isTakingOff() || UAirship.isFlying() && UAirship.getApplicationContext() === app) return
            val metaData = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
            val className = metaData?.getString(AUTOPILOT_KEY) ?: return
            (Class.forName(className).getDeclaredConstructor().newInstance() as Autopilot).takeOff(app)
        }
    }
}
