/*
 * Exposes one process-wide LazyValueHolder, built with DefaultValueFactory(0), as a static field.
 */
package unnamed

object LocaleCacheHolder {
    @JvmField
    val localeCache: LazyValueHolder<*> = LazyValueHolder(DefaultValueFactory(0))
}
