// Stand-in for Airship's UAirship singleton (com.urbanairship), which no registry here serves: the
// options it took off with, a privacy manager, a push manager, the channel and analytics; no Airship server is reached.
package com.urbanairship

import android.content.Context
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushManager

class UAirship private constructor(
    val airshipConfigOptions: AirshipConfigOptions
) {
    val privacyManager = PrivacyManager()
    val pushManager = PushManager()
    val channel = AirshipChannel()
    val analytics = Analytics()

    companion object {
        private var instance: UAirship? = null
        private var context: Context? = null

        private val lock = Object()
        private var takingOff = false

        @JvmStatic
        fun takeOff(context: Context, options: AirshipConfigOptions): UAirship {
            // A second takeOff replaces the instance here; Airship logs an error and ignores it.
            synchronized(lock) { takingOff = true }
            this.context = context.applicationContext
            return UAirship(options).also {
                synchronized(lock) {
                    instance = it
                    takingOff = false
                    lock.notifyAll()
                }
            }
        }

        @JvmStatic
        fun isFlying(): Boolean = instance != null

        @JvmStatic
        fun isTakingOff(): Boolean = synchronized(lock) { takingOff }

        /** Blocks until Airship has taken off. */
        @JvmStatic
        fun waitForTakeOff(): UAirship = synchronized(lock) {
            while (instance == null) lock.wait()
            instance!!
        }

        // Throws even while a takeOff runs; Airship's shared() then waits, throwing only when no
        // takeOff began.
        @JvmStatic
        fun shared(): UAirship = checkNotNull(instance) { "Airship has not taken off" }

        @JvmStatic
        fun getApplicationContext(): Context = checkNotNull(context) { "Airship has not taken off" }

        /** Lands the stand-in, so a later takeOff starts afresh. */
        @JvmStatic
        fun land() {
            instance = null
            context = null
        }
    }
}
