/*
 * Holds a process-wide running flag behind a lazily created singleton; start and stop only change
 * that flag.
 */
package service

import android.content.Context

/**
 * Stand-in for the app's MQTT connection: no broker is reached from here. It keeps the
 * connection state that the app's lifecycle drives (stopped when the app goes to the background).
 */
class MQTTService private constructor(val context: Context) {
    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    companion object {
        @Volatile
        private var instance: MQTTService? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from each creating one. The
         * application context is stored, so the passed context is not held.
         */
        fun getInstance(context: Context): MQTTService =
            instance ?: synchronized(this) {
                instance ?: MQTTService(context.applicationContext).also { instance = it }
            }
    }
}
