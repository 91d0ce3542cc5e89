package unnamed

/**
 * Resolves [ResolverData] with the given [ResolverOptions].
 */
fun interface Resolver {
    fun resolve(data: ResolverData, options: ResolverOptions): Any?

    companion object {
        @JvmField
        val DEFAULT: ResolverDefaults = ResolverDefaults()
    }
}
