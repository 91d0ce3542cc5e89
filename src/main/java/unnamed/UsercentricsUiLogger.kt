/*
 * Filters SDK log calls against the configured LogLevel and prints the accepted ones to standard
 * output, tagged with a UI prefix and the level, with the full stack trace appended when a
 * throwable is given.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.errors.UsercentricsException

internal class UsercentricsUiLogger(
    private val logLevel: LogLevel
) : SdkLogger {

    override fun debug(message: String, throwable: Throwable?) {
        // Exact match, unlike the other levels: debug output appears only when the configured
        // level is DEBUG.
        if (logLevel == LogLevel.DEBUG) {
            log(LogLevel.DEBUG, message, throwable)
        }
    }

    override fun error(error: UsercentricsError) {
        val exception = error.exception
        this.error(exception.message, exception)
    }

    override fun error(message: String, throwable: Throwable?) {
        // Passes when the configured level's ordinal is at least ERROR's, so the result depends on
        // the declaration order of LogLevel entries.
        if (logLevel.ordinal >= LogLevel.ERROR.ordinal) {
            log(LogLevel.ERROR, message, throwable)
        }
    }

    override fun warning(message: String, throwable: UsercentricsException) {
        if (logLevel.ordinal >= LogLevel.WARNING.ordinal) {
            log(LogLevel.WARNING, message, throwable)
        }
    }

    companion object {
        internal fun log(logLevel: LogLevel, message: String, throwable: Throwable?) {
            val formattedMessage = "[USERCENTRICS_UI][" + logLevel.name + "] " + message +
                if (throwable != null) {
                    " | cause: ${throwable.stackTraceToString()}"
                } else {
                    ""
                }
            println(formattedMessage)
        }
    }
}
