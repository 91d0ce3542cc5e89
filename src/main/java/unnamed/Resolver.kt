/*
 * Declares checks of a WorkSpec's enabled and visible state, request resolution, and a nested
 * single-method DataResolver whose companion exposes one shared ResolverDefaults.
 */
package unnamed

interface Resolver {

    fun isEnabled(workSpec: WorkSpec): Boolean

    fun isVisible(workSpec: WorkSpec): Boolean

    fun resolve(request: ResolveRequest): Resolution

    /**
     * Resolves [ResolverData] with the given [ResolverOptions].
     */
    fun interface DataResolver {
        fun resolve(data: ResolverData, options: ResolverOptions): Any?

        companion object {
            @JvmField
            val DEFAULT: ResolverDefaults = ResolverDefaults()
        }
    }
}
