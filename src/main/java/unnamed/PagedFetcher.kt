/*
 * Runs a resolver against a HashChecker built from the config, returning ResolveResult.EMPTY when
 * the resolver is absent or yields null.
 */
package unnamed

class PagedFetcher(config: HashConfig) {
    val source = HashChecker(config)
    suspend fun execute(resolver: Resolver?, value: Long, options: ResolveOptions): ResolveResult {
        if (resolver == null)
            return ResolveResult.EMPTY
        return resolver.resolve(value, options, source) ?: ResolveResult.EMPTY
    }
}
