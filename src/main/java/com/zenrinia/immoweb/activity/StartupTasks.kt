/*
 * start() only sets the process-wide started flag to true. Later calls change nothing, and nothing
 * resets it.
 */
package com.zenrinia.immoweb.activity

import android.app.Activity

/**
 * What MainActivity starts when it is created. The tree holds no start-up work under any name (no
 * other start(Activity) entry, no comment naming what it runs), so the start only marks the process
 * started.
 */
object StartupTasks {
    var started = false
        private set

    fun start(activity: Activity) {
        started = true
    }
}
