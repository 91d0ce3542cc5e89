/*
 * Declares init and shutdown plus 22 no-argument accessors. Most of these return LazyValue<*>, and
 * the rest return a concrete type.
 */
package unnamed

interface ServiceLocator2 {

    fun init()

    fun shutdown()

    /**
     * The star projection hides each LazyValue's type argument, so the compiler cannot check what
     * callers read from it.
     */
    fun registry(): LazyValue<*>

    fun logger(): LazyValue<*>

    fun timer(): LazyValue<*>

    fun notifier(): LazyValue<*>

    fun serializer(): Serializer

    fun dispatcher(): LazyValue<*>

    fun feedRepository(): FeedRepository

    fun configStore(): ConsentActions

    fun database(): LazyValue<*>

    fun binder(): LazyValue<*>

    fun credentials(): Credentials

    fun clock(): Clock

    fun analytics(): SettingsInitializer

    fun jsonParser(): LazyValue<*>

    fun cache(): LazyValue<*>

    fun fileStore(): LazyValue<*>

    fun bus(): LazyValue<*>

    fun httpClient(): LazyValue<*>

    fun mapper(): LazyValue<*>

    fun preferences(): LegalBasisLocalizer

    fun location(): LocationProvider

    fun scheduler(): LazyValue<*>
}
