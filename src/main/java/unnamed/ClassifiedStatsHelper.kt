package unnamed

/** Holds the AuthSettings implementation that the Application installs at start-up. */
object ClassifiedStatsHelper {
    var impl: AuthSettings? = null
}
