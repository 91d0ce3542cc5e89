/*
 * Touches DispatcherHolder first, then caches the loader's dispatcher as default.
 */
package unnamed

object ConfigHolder5 {
    @JvmField
    val defaultDispatcher: MainDispatcher

    init {
        DispatcherHolder.instance
        defaultDispatcher = MainDispatcherLoader.dispatcher
    }
}
