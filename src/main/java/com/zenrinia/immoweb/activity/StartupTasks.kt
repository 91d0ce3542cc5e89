package com.zenrinia.immoweb.activity

import android.app.Activity

/**
 * Work MainActivity starts once per process when it is created. Tasks are added by the features
 * that need them; a task added after the start runs at the next start only.
 */
object StartupTasks {
    private val tasks = mutableListOf<(Activity) -> Unit>()

    var started = false
        private set

    fun add(task: (Activity) -> Unit) {
        tasks.add(task)
    }

    fun start(activity: Activity) {
        if (started) {
            return
        }
        started = true
        tasks.forEach { it(activity) }
    }
}
