/*
 * Asks each ResolverNode found for element under the request's key, in NodeLookup order, and
 * returns the first non-null resolution, or null.
 */
package unnamed

class ResolverChain(
    @JvmField val element: NodeOwner,
) : Resolver {
    override fun resolve(request: ResolveRequest): Resolution? {
        for (node in NodeLookup.findNodes(element, request.key)) {
            if (node is ResolverNode) {
                val resolution = node.resolver.resolve(request)
                if (resolution != null) {
                    return resolution
                }
            }
        }
        return null
    }
}
