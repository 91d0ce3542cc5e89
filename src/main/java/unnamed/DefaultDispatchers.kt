package unnamed

/**
 * Provide pre-configures dispatchers for common needs.
 */
object DefaultDispatchers {

    init {
        // Loads the default dispatcher holder before the fields below
        DispatcherDefaults.defaultDispatcher
    }

    /**
     * Properties initialise in declaration order after the init block above.
     */
    val primaryDispatcher: MainDispatcher = MainDispatcherLoader.dispatcher
    val secondaryDispatcher: BackgroundDispatcher = BackgroundDispatcher.instance
}
