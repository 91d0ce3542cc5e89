/*
 * Walks upward from node looking for the nearest focus-target modifier node. It scans first from
 * node's own parent, then through each parent entry's node chain from tail to head, and only in
 * entries whose head reports the 0x400 bit in its aggregate child kind set. If that focus target
 * does not share node's beyond-bounds parent, it runs block through that parent's resolveWith with
 * a remapped direction.
 */
package unnamed

/**
 * Finds the nearest focus-target ancestor of [node]; unless it has the same beyond-bounds
 * parent as [node], asks that parent to lay out beyond its bounds in the given direction.
 */
fun <T> searchBeyondBounds(
    node: FocusTargetBoundsNode,
    direction: Int,
    block: BeyondBoundsProvider.ScopeCheck.() -> T?
): T? {
    // A detached node fails here with IllegalStateException before any walking.
    check(node.node.isAttached) { "visitAncestors called on an unattached node" }

    // 0x400 is the node-kind bit that focus-target nodes carry.
    var ancestor: UiModifier.Node? = node.node.parent
    var searchNode: CacheEntry? = NodeHelpers.requireEntry(node)
    var nearestFocusTarget: FocusTargetBoundsNode? = null
    search@ while (searchNode != null) {
        if ((searchNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 0x400) != 0) {
                    // Runs a depth-first search over this ancestor and its delegates, using
                    // pending as an explicit stack.
                    var current: UiModifier.Node? = ancestor
                    var pending: NodeVector<UiModifier.Node>? = null
                    while (current != null) {
                        if (current is FocusTargetBoundsNode) {
                            nearestFocusTarget = current
                            break@search
                        }
                        if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                            var count = 0
                            var delegate: UiModifier.Node? = current.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    // A lone matching delegate replaces current directly. Once a
                                    // second match appears, current and every further match are
                                    // pushed onto pending instead.
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = NodeVector(arrayOfNulls<UiModifier.Node>(16), 0)
                                        }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                // Re-examines the single matching delegate in place without taking
                                // anything from pending.
                                continue
                            }
                        }
                        // current becomes whatever pop returns, and this inner walk ends once that
                        // is null.
                        current = NodeHelpers.pop(pending)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        // Later entries are scanned from their tail, while the first entry started at node's own
        // parent.
        searchNode = searchNode.parentEntry()
        ancestor = searchNode?.nodes?.tail
    }

    // Returns null when the nearest focus target has the same beyond-bounds parent as node, or
    // when node has none.
    if (nearestFocusTarget == null || nearestFocusTarget.beyondBoundsParent() != node.beyondBoundsParent()) {
        val scope = node.beyondBoundsParent()
        if (scope != null) {
            // Directions 1 and 2 swap; 3 to 6 map to themselves.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
            }
            return scope.resolveWith(layoutDirection, block)
        }
    }

    return null
}
