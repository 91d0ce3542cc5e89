package unnamed

/** The AuthSettings that does nothing. */
object NoOpAuthSettings : AuthSettings
