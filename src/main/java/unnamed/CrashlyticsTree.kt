/*
 * Log tree that sends each log call to Firebase Crashlytics. It builds one text line from the
 * priority, the tag and the message and passes that line to b. Any attached throwable is also
 * recorded as an exception.
 */
package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree : p2g.c() {
    override fun f(
        tag: String?,
        message: String,
        priority: Int,
        t: Throwable?,
    ) {
        // A null tag is replaced by a fixed placeholder so every line still has a tag.
        val safeTag = tag ?: "No explicit tag"
        val crashlytics = FirebaseCrashlytics.getInstance()

        // The standard Android priorities map to names, and any other value prints as its number,
        // so priority 9 gives "[9]".
        val priorityStr =
            when (priority) {
                Log.VERBOSE -> "Verbose"
                Log.DEBUG -> "Debug"
                Log.INFO -> "Info"
                Log.WARN -> "Warn"
                Log.ERROR -> "Error"
                Log.ASSERT -> "Assert"
                else -> priority.toString()
            }

        // A warning tagged Net with the message timeout becomes "[Warn] Net: timeout".
        crashlytics.b("[$priorityStr] $safeTag: $message")
        if (t != null) {
            crashlytics.recordException(t)
            val controller = crashlytics.a.g
            controller.p.trySetResult(true)
            controller.q.task
        }
    }
}
