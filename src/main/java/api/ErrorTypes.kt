/*
 * Maps an HTTP code to a failure kind, and each kind to a fresh Error. ApiResponse calls fromCode
 * through errorType, and callers then turn the kind into an Error with createError.
 */
package api

import com.zenrinia.immoweb.R
import unnamed.Error

/** The kinds of failure a resource reports. */
enum class ErrorTypes {
    NO_CONNECTION,
    UNAUTHORIZED,
    NOT_FOUND,
    SERVER_ERROR,
    UNKNOWN;

    /**
     * A new Error for this kind, as the first commit's ApiResponse2 makes a failed answer's: no
     * connection and a failing server have their own; any other answer gets the apology. The
     * caller sets its code.
     */
    fun createError(): Error = when (this) {
        // copy() gives each caller its own instance instead of the shared one.
        NO_CONNECTION -> Error.NoInternetError.copy()
        SERVER_ERROR -> Error.ServiceUnavailableError.copy()
        else -> Error(R.string.oops_sorry, R.string.something_went_wrong, R.drawable.ic_error_noresults)
    }

    /** The same Error: the first commit calls both for the no-connection case. */
    fun createErrorWithDetails(): Error = createError()

    companion object {
        /** Code 0 means no answer came at all. */
        fun fromCode(code: Int): ErrorTypes = when (code) {
            // Example: 503 falls in 500..599 and gives SERVER_ERROR, while 302 matches no branch
            // and gives UNKNOWN.
            0 -> NO_CONNECTION
            401, 403 -> UNAUTHORIZED
            404 -> NOT_FOUND
            in 500..599 -> SERVER_ERROR
            else -> UNKNOWN
        }
    }
}
