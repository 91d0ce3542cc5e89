/*
 * Holds the components of a resource pipeline: interceptors, keyers and mappers as ready lists,
 * and fetcher and decoder factories as suppliers resolved on first use. The lazy properties
 * flatten every supplier's list in order, once, so reassigning the supplier lists after first
 * access leaves the cached result unchanged. Builder copies a registry into mutable lists so new
 * entries can be appended without touching the source.
 */
package unnamed

class ComponentRegistry2(
    val interceptors: List<Interceptor>,
    val keyers: List<Pair<ComponentKeyer<*, *>, TypeKey<*>>>,
    val mappers: List<Pair<ComponentMapper<*>, TypeKey<*>>>,
    var fetcherFactories: List<Supplier<List<Pair<ResourceFetcher.Factory<*>, TypeKey<*>>>>>,
    var decoderFactories: List<Supplier<List<ResourceDecoder.Factory>>>,
) {
    constructor() :
        this(
            interceptors = emptyList(),
            keyers = emptyList(),
            mappers = emptyList(),
            fetcherFactories = emptyList(),
            decoderFactories = emptyList(),
        )

    /**
     * Each supplier's get runs only on the first read of value; an empty supplier list yields an
     * empty result.
     */
    val lazyFetchers: Lazy<List<Pair<ResourceFetcher.Factory<*>, TypeKey<*>>>> = lazy { fetcherFactories.flatMap { it.get() } }
    val lazyDecoders: Lazy<List<ResourceDecoder.Factory>> = lazy { decoderFactories.flatMap { it.get() } }

    class Builder {
        val interceptors: MutableList<Interceptor>
        val keyers: MutableList<Pair<ComponentKeyer<*, *>, TypeKey<*>>>
        val mappers: MutableList<Pair<ComponentMapper<*>, TypeKey<*>>>
        val fetchers: ArrayList<Supplier<List<Pair<ResourceFetcher.Factory<*>, TypeKey<*>>>>>
        val decoders: ArrayList<Supplier<List<ResourceDecoder.Factory>>>

        constructor(registry: ComponentRegistry2) {
            interceptors = registry.interceptors.toMutableList()
            keyers = registry.keyers.toMutableList()
            mappers = registry.mappers.toMutableList()
            // Already resolved factories are wrapped back into suppliers.
            this.fetchers = arrayListOf<Supplier<List<Pair<ResourceFetcher.Factory<*>, TypeKey<*>>>>>().apply {
                // Reading value here forces the source's suppliers to run; each resolved pair gets
                // its own one-element supplier, so two pairs from one supplier become two entries.
                registry.lazyFetchers.value.mapTo(this) { pair -> Supplier { listOf(pair) } }
            }
            this.decoders = arrayListOf<Supplier<List<ResourceDecoder.Factory>>>().apply {
                registry.lazyDecoders.value.mapTo(this) { factory -> Supplier { listOf(factory) } }
            }
        }

        fun <T : Any> addKeyer(keyer: ComponentKeyer<T, *>, type: TypeKey<T>) {
            this.keyers.add(Pair(keyer, type))
        }

        fun <T : Any> addFetcher(factory: ResourceFetcher.Factory<T>, type: TypeKey<T>) {
            this.fetchers.add(FetcherEntry(factory, type))
        }
    }
}
