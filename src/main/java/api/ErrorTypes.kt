package api

import unnamed.ResourceError

/** The kinds of failure a resource reports. */
enum class ErrorTypes {
    NO_CONNECTION,
    UNAUTHORIZED,
    NOT_FOUND,
    SERVER_ERROR,
    UNKNOWN;

    fun createError(): ResourceError = ResourceError(this, null)

    /** Same error, carrying the text that explains it (the enum name when none is given). */
    fun createErrorWithDetails(details: String? = null): ResourceError = ResourceError(this, details ?: name)

    companion object {
        /** Code 0 means no answer came at all. */
        fun fromCode(code: Int): ErrorTypes = when (code) {
            0 -> NO_CONNECTION
            401, 403 -> UNAUTHORIZED
            404 -> NOT_FOUND
            in 500..599 -> SERVER_ERROR
            else -> UNKNOWN
        }
    }
}
