// Stand-in for Airship's start-up initializer (com.urbanairship), which no registry here serves:
// androidx.startup runs it, and it takes off with the manifest's autopilot.
package com.urbanairship

import android.content.Context
import androidx.startup.Initializer

class AirshipInitializer : Initializer<Unit> {
    override fun create(context: Context) = Autopilot.automaticTakeOff(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
