/*
 * Holds four process-wide adapter caches, two looked up by class alone and two parametrized, each
 * wrapping its own factory. All four are built once in the init block when the object is first
 * used, and are exposed as JVM fields.
 */
package unnamed

object AdapterRegistry {
    // Each cache uses the class value backed implementation when ClassValueSupport2.HAS_CLASS_VALUE is set.
    @JvmField
    val anyAdapter: AdapterCache<out Any?>

    @JvmField
    val anyObjectAdapter: AdapterCache<Any?>

    @JvmField
    val lazyAnyAdapter: ParametrizedAdapterCache<out Any?>

    @JvmField
    val lazyObjectAdapter: ParametrizedAdapterCache<Any?>

    /**
     * Each val above has no initializer, so Kotlin requires it to be assigned exactly once here,
     * on every branch.
     */
    init {
        val anyFactory = ClassAdapterFactory(0)
        // Reading the flag once into a local ties all four backing choices to a single value.
        val useClassValue = ClassValueSupport2.HAS_CLASS_VALUE
        anyAdapter = if (useClassValue) {
            ClassValueAdapterCache(anyFactory)
        } else {
            MapAdapterCache(anyFactory)
        }

        val objectFactory = ClassObjectAdapterFactory(1)
        anyObjectAdapter =
            if (useClassValue) ClassValueAdapterCache(objectFactory) else MapAdapterCache(objectFactory)

        val lazyFactory = ParametrizedAdapterFactory(1)
        lazyAnyAdapter = if (useClassValue) {
            ClassValueParametrizedCache(lazyFactory)
        } else {
            MapParametrizedCache(lazyFactory)
        }

        val lazyObjectFactory = ParametrizedObjectAdapterFactory(1)
        lazyObjectAdapter = if (useClassValue) {
            ClassValueParametrizedCache(lazyObjectFactory)
        } else {
            MapParametrizedCache(lazyObjectFactory)
        }
    }
}
