/*
 * Gives modifier nodes read access to ModifierLocal values supplied by other nodes. Only nodes
 * whose kind set has bit 32 take part. Those implementing this interface answer through
 * localProvider, and delegating nodes are opened up to their bit-32 delegates, with extra
 * candidates kept on a small stack until checked.
 */
package unnamed

interface ModifierLocalAwareNode : NodeHolder {
    // Searches the ancestors of this node, then those of each parent layout node,
    // for the nearest node that provides modifierLocal; falls back to its default.
    @Suppress("UNCHECKED_CAST")
    fun <T> findModifierLocal(modifierLocal: SourceWrapper2<T>): T {
        // Both guards run before any parent or layout-node link is read, calling Checks.fail and
        // Checks.failVisit for a detached node.
        if (!node().isAttached) {
            Checks.fail("ModifierLocal accessed from an unattached node")
        }
        if (!node().isAttached) {
            Checks.failVisit("visitAncestors called on an unattached node")
        }
        val thisNode = this
        // Starting at the parent means this node's own localProvider is never consulted.
        var nearestAncestor: Modifier2.Node? = thisNode.node().parent
        var layoutNode: CacheEntry? = NodeUtils.requireLayoutNode(thisNode)
        loop@ while (layoutNode != null) {
            // When the head's aggregateChildKindSet lacks bit 32, the nodes of this layout node
            // are not scanned at all.
            if (layoutNode.nodes.head.aggregateChildKindSet and 32 != 0) {
                while (nearestAncestor != null) {
                    if (nearestAncestor.kindSet and 32 != 0) {
                        var node: Modifier2.Node? = nearestAncestor
                        var contentToCheck: ChannelBuffer<Modifier2.Node>? = null
                        loop1@ while (node != null) {
                            if (node is ModifierLocalAwareNode) {
                                if (node.localProvider.contains(modifierLocal)) {
                                    return node.localProvider.get(modifierLocal) as T
                                }
                            } else if (node.kindSet and 32 != 0 && node is DelegatingModifierNode) {
                                var count = 0
                                var child: Modifier2.Node? = node.delegate
                                while (child != null) {
                                    if (child.kindSet and 32 != 0) {
                                        count++
                                        if (count == 1) {
                                            node = child
                                        } else {
                                            if (contentToCheck == null) {
                                                contentToCheck = ChannelBuffer<Modifier2.Node>(kotlin.arrayOfNulls<Modifier2.Node>(16), 0)
                                            }
                                            if (node != null) {
                                                contentToCheck.add(node)
                                                node = null
                                            }
                                            contentToCheck.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue@loop1
                                }
                            }
                            node = NodeUtils.pop(contentToCheck)
                        }
                    }
                    nearestAncestor = nearestAncestor.parent
                }
            }
            // The next round scans the parent layout node, starting at its tail and following
            // parent links.
            layoutNode = layoutNode.parent()
            nearestAncestor = layoutNode?.nodes?.tail
        }
        return modifierLocal.source.invoke()
    }

    /**
     * Implementers that do not override this share NoneValueProvider.instance.
     */
    val localProvider: InsertionAdapter
        get() = NoneValueProvider.instance
}
