// Stand-in for Airship's Autopilot (com.urbanairship), which no registry here serves: takeOff asks
// the subclass for its options, starts the stand-in UAirship and calls onAirshipReady.
package com.urbanairship

import android.content.Context

abstract class Autopilot {

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    open fun onAirshipReady(airship: UAirship) {}

    fun takeOff(context: Context) {
        val options = createAirshipConfigOptions(context) ?: AirshipConfigOptions.newBuilder().build()
        onAirshipReady(UAirship.takeOff(context, options))
    }
}
