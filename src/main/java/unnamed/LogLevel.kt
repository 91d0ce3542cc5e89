package unnamed

/**
 * Log levels that define the logging behavior.
 */
enum class LogLevel {
    /**
     * Constants run from NONE to DEBUG, and ordinal order follows this listing.
     */
    NONE,
    ERROR,
    WARNING,
    DEBUG
}
