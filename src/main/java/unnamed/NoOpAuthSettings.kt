package unnamed

/** MainApp's name for the log-in way it installs: the navigator's DefaultNavigatorDelegate. */
typealias NoOpAuthSettings = DefaultNavigatorDelegate
