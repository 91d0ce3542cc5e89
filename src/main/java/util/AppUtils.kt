/*
 * Holds the application context once init has run; reading context before that throws
 * UninitializedPropertyAccessException.
 */
package util

import android.app.Application
import android.content.Context

/** Gives code with no context of its own the application context. */
object AppUtils {
    lateinit var context: Context
        private set

    fun init(application: Application) {
        context = application.applicationContext
    }
}
