/*
 * Walks a semantics tree depth-first using an explicit stack. A node is collected only if it is
 * not ignored or excluded, has bounds with positive width and height, and has an action and a
 * range whose maximum is above zero. Each collected node is recorded with a depth one more than
 * the caller's, and its subtree is handled by a recursive call. Other nodes that pass the
 * visibility checks have their children pushed, and nodes that fail them are dropped together with
 * their subtrees.
 */
package unnamed;

import java.util.List;

public final class SemanticsTreeWalker {
    public static final int BASE_DEPTH = 0;

    public static final void collectSemanticNodes(SemanticsTreeNode node, int depth, NodeCollector collector) {
        // The buffer serves as a stack: children are appended at the end and removed from the end.
        ChannelBuffer mutableVector = new ChannelBuffer<>(new SemanticsTreeNode[16], 0);
        List children = node.children(false, false);
        while (true) {
            // Children are appended in list order, so the last child is popped first.
            mutableVector.addAll(mutableVector.size, children);
            while (true) {
                int index = mutableVector.size;
                // An empty stack ends the walk.
                if (index == 0) {
                    return;
                }
                index--;
                SemanticsTreeNode layoutNode = (SemanticsTreeNode) mutableVector.removeAt(index);
                boolean ignored = SemanticsUtils.isIgnored(layoutNode);
                NodeSemantics semantics = layoutNode.semantics;
                SemanticsConfig config = semantics.config;
                // Ignored or excluded nodes are skipped, and their children are never pushed.
                if (!ignored && !config.contains(ActionValues.excludedKey)) {
                    LayoutCoordinator coordinator = layoutNode.coordinator();
                    if (coordinator == null) {
                        // A kept node without a coordinator raises an error rather than being
                        // skipped.
                        throw Errors.illegalState("Expected semantics node to have a coordinator.");
                    }
                    Bounds bounds = Rects.toBounds(Coordinates.boundsInRoot(coordinator, true));
                    // Bounds with no area, for example left 10 and right 10, skip the node and its
                    // whole subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsKey actionKey = SemanticsActionKeys.actionKey;
                        Object action = semantics.config.get(actionKey);
                        Object range = null;
                        if (action == null) {
                            action = null;
                        }
                        NodeAction nodeAction = (NodeAction) action;
                        Object rangeValue = config.get(ActionValues.rangeKey);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        ScrollRange scrollRange = (ScrollRange) range;
                        // Only nodes with an action and a positive range are collected; their subtree is walked recursively.
                        if (nodeAction != null && scrollRange != null && ((Number) scrollRange.maxValue.invoke()).floatValue() > 0.0f) {
                            // Depth grows only at collected nodes: a collected node found under a
                            // depth-0 call gets depth 1, and collected nodes within its subtree
                            // get depth 2.
                            int childDepth = 1 + depth;
                            collector.add(new CollectedNode(layoutNode, childDepth, bounds, coordinator));
                            collectSemanticNodes(layoutNode, childDepth, collector);
                            // continue keeps popping without pushing this node's children, since
                            // the recursive call has already walked them.
                            continue;
                        }
                        // break returns to the outer loop, which appends these children to the
                        // stack.
                        children = layoutNode.children(false, false);
                        break;
                    }
                }
            }
        }
    }
}
