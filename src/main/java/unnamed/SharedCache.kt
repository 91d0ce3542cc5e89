/*
 * Holds one process-wide MutableStateFactory, seeded with DefaultValueProvider(1) when the object
 * is first accessed.
 */
package unnamed

object SharedCache{
    @JvmField
    val cache: MutableStateFactory<DefaultValueProvider>
    init{
        cache = MutableStateFactory<DefaultValueProvider>(DefaultValueProvider(1))
    }
}
