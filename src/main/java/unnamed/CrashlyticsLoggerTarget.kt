/*
 * A logger target named Crashlytics that passes its enabled flag to Firebase Crashlytics and
 * reports whether the call succeeded.
 */
package unnamed

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashlyticsLoggerTarget(val settings: RequestData) : BaseLoggerTarget("Crashlytics", settings, null) {
    override fun getName(): String = "Crashlytics"

    override fun getRequestData(): RequestData = settings

    /**
     * The regulation argument is not read; any throwable goes to reportFailure and becomes false
     * instead of propagating.
     */
    override fun setEnabled(enabled: Boolean, regulation: ConsentRegulation): Boolean =
        try {
            Firebase.crashlytics.d(enabled)
            true
        } catch (throwable: Throwable) {
            reportFailure(throwable)
            false
        }
}
