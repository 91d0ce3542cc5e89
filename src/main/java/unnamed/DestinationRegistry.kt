/*
 * Holds the child destinations of one navigation graph, keyed by id, and resolves ids, routes and
 * deep links, recursing into child graphs and up through the parent graph's registry.
 * addDestination must succeed before a destination can be found here. It rejects nodes with
 * neither id nor route, nodes that reuse the graph's own id or route, and nodes that already have
 * a parent. The start destination is kept as a route plus an id derived from that route.
 */
package unnamed

class DestinationRegistry(val graph: DestinationGraph) {

    /**
     * Children of this graph keyed by their id; a later node with the same id replaces the earlier
     * one.
     */
    val destinations = IntSparseArray<Destination>(0)

    var startDestinationId = 0

    var startDestinationRoute: String? = null

    var startArgs: String? = null

    fun addDestination(node: Destination) {
        val owner = graph
        val graphDetails = owner.details
        val details = node.details
        val route: String? = details.route
        val id: Int = details.id

        // With neither an id nor a route, the node is only logged and not added.
        if (id == 0 && route == null) {
            Logger2.error("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.")
            return
        }

        if (graphDetails.route != null && route == graphDetails.route) {
            Preconditions6.throwIllegalArgument(
                "Destination ",
                node,
                " cannot have the same route as graph ",
                owner
            )
            return
        }

        if (id == graphDetails.id) {
            Preconditions6.throwIllegalArgument(
                "Destination ",
                node,
                " cannot have the same id as graph ",
                owner
            )
            return
        }

        val nodes = destinations
        val existing = SparseArrays.get(nodes, id)
        // Re-adding the same node is a no-op; this check runs before the parent check because that
        // node's parent is already this graph.
        if (existing === node) return
        if (node.parent != null) {
            StateCheck.fail("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.")
            return
        }
        // A different node stored under the same id loses its parent and is overwritten by the put
        // below.
        if (existing != null) {
            existing.parent = null
        }
        node.parent = graph
        nodes.put(details.id, node)
    }

    /**
     * Passes the graph as excluded and false for children, so only this graph's direct children
     * and then its ancestors are searched, never nested child graphs.
     */
    fun findDestinationById(id: Int): Destination? {
        return findDestinationInGraph(id, graph, null, false)
    }

    fun findDestinationByRoute(route: String, searchParents: Boolean): Destination? {
        var destination = Sequences2.asSequence(SparseArrayValueIterator(destinations)).find {
            val details = it.details
            // A child matches on an exact, case-sensitive route or when matchRoute returns a
            // non-null match for the route.
            StringsKt.equals(details.route, route, false) || details.matchRoute(route) != null
        }
        if (destination == null) {
            val registry = graph.parent?.registry
            // The parent search also passes true, so it climbs every ancestor until one matches;
            // blank routes never leave this graph.
            if (searchParents && registry != null && !StringUtils.isBlank(route)) {
                destination = registry.findDestinationByRoute(route, true)
            }
        }
        return destination
    }

    /**
     * Looks the id up in this graph, then optionally in child graphs other than [excluded],
     * then in the parent graph unless it is [excluded].
     */
    fun findDestinationInGraph(
        id: Int,
        excluded: Destination?,
        matching: Destination?,
        searchChildren: Boolean
    ): Destination? {
        var destination = SparseArrays.get(destinations, id)
        if (matching != null) {
            // When matching is given, a direct hit counts only if it equals matching and has the
            // same parent; otherwise it is dropped and the search continues.
            if (destination == matching && destination?.parent == matching.parent) return destination
            destination = null
        } else if (destination != null) return destination

        val owner = graph

        destination = if (searchChildren) {
            Sequences2.asSequence(SparseArrayValueIterator(destinations)).map {
                if (it is DestinationGraph && it != excluded) {
                    // Passes this graph as excluded so the child graph does not climb back up into
                    // it.
                    it.registry.findDestinationInGraph(id, owner, matching, true)
                } else {
                    null
                }
            }.firstOrNull { it != null }
        } else {
            null
        }
        if (destination == null) {
            val parent = owner.parent
            destination = if (parent != null && parent != excluded) {
                // Passes this graph as excluded so the parent does not descend back into it when
                // it searches its own children. For example, with graphs A containing B and the id
                // only in A, a lookup from B reaches A here.
                parent.registry.findDestinationInGraph(id, owner, matching, searchChildren)
            } else {
                null
            }
        }
        return destination
    }

    /**
     * Returns the best of the given match, the best match among the children other than
     * [excluded] and, if requested, the match found through the parent graph.
     */
    fun findMatch(
        match: Destination.DeepLinkMatch?,
        request: DeepLinkRequest,
        searchParent: Boolean,
        excluded: Destination?
    ): Destination.DeepLinkMatch? {
        // Collects the deep-link match of every child except excluded; children that do not match
        // add nothing.
        val list = ArrayList<Destination.DeepLinkMatch>()
        graph.forEach {
            val current = when (it) {
                excluded -> null
                else -> it.matchDeepLink(request)
            }
            current?.let(list::add)
        }
        val bestChildMatch = CollectionJoiner.maxOrNull(list)

        val parent = graph.parent
        // Picks the greatest of up to three candidates; the result is null when the given match,
        // every child and the parent all yield no match.
        val best = CollectionJoiner.maxOrNull(
            ArrayUtils.filterNotNull(
                arrayOf<Destination.DeepLinkMatch?>(
                    match,
                    bestChildMatch,
                    if (parent != null
                        && searchParent
                        && parent != excluded
                    ) {
                        parent.matchDeepLinkInGraph(request, graph)
                    } else {
                        null
                    }
                )
            )
        )

        return best
    }

    fun setStartDestinationRoute(route: String?) {
        val startDestinationId = if (route == null) {
            0
        } else if (route == graph.details.route) {
            Preconditions6.throwIllegalArgument(
                "Start destination ",
                route,
                " cannot use the same route as the graph ",
                graph
            )
            return
        } else if (StringUtils.isBlank(route)) {
            Logger2.error("Cannot have an empty start destination route")
            return
        } else {
            "android-app://androidx.navigation/$route".hashCode()
        }
        this.startDestinationId = startDestinationId
        this.startDestinationRoute = route
    }


}
