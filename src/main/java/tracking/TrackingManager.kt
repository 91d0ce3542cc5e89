/*
 * Stores the application and a started flag. start marks tracking as started only if init already
 * ran, so calling start first leaves isStarted false.
 */
package tracking

import android.app.Application

/** Holds the tracking set-up: tracking runs once init has been given the application and start was called. */
object TrackingManager {
    var application: Application? = null
        private set
    var isStarted = false
        private set

    fun init(application: Application) {
        this.application = application
    }

    fun start() {
        isStarted = application != null
    }
}
