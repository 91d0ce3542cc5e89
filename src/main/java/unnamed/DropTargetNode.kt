/*
 * Routes drag-and-drop events either to the child DropTargetNode under the drag position or to
 * delegateTarget. Each onChanged call picks that child again, sends entered, changed and exited
 * calls so only the current receiver stays active, and stores the choice in childTarget for the
 * other callbacks. onDetach clears both references, and onRemeasured only records its value in
 * lastTimestamp.
 */
package unnamed

import androidx.compose.ui.Modifier

class DropTargetNode(
    val dropListener: ((TriggerInfo) -> DropTarget)? = null,
) : Modifier.Node(), TraversalNode, DropTarget, LayoutAwareNode, DropTargetModifierNode {
    override val traverseKey: Any = DropTargetTraverseKey

    var lastTimestamp: Long = 0
    var childTarget: DropTargetNode? = null

    override fun onRemeasured(s: Long) {
        this.lastTimestamp = s
    }

    /**
     * Target that receives the events while no child target is active.
     */
    var delegateTarget: DropTarget? = null

    override fun onDetach() {
        delegateTarget = null
        childTarget = null
    }

    override fun matches(v: TriggerInfo): Boolean {
        // A set child answers alone; the delegate is asked only when there's no child, and with
        // neither the result is false.
        return childTarget?.matches(v) ?: delegateTarget?.matches(v) ?: false
    }

    override fun onEntered(v: TriggerInfo) {
        // The delegate gets the event when set; the child gets it only when there's no delegate.
        delegateTarget?.onEntered(v) ?: childTarget?.onEntered(v)
    }

    override fun onMoved(v: TriggerInfo) {
        // The visitor runs on this node first; descendants are visited only when it answers
        // ContinueTraversal.
        EventTraversalVisitor(v)
            .takeIf { it(this) == TraversalAction.ContinueTraversal }
            ?.let { traverseDescendants(it) }
    }

    override fun onChanged(v: TriggerInfo) {
        val q = childTarget
        // The current child is kept while the position stays within its bounds, so no descendant
        // search runs.
        val target: DropTargetNode? = if (q != null && isWithinBounds(q, packDragPosition(v))) {
            q
        } else if (!node.isAttached) {
            null
        } else {
            // First attached descendant that the manager tracks and that contains the position
            var match: TraversalNode? = null
            traverseDescendants { child ->
                if (requireOwner(this).dragAndDropManager.isInterestedTarget(child) &&
                    isWithinBounds(child, packDragPosition(v))
                ) {
                    match = child
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            match as DropTargetNode?
        }
        // The branches cover none to child, child to none, one child to another, and an unchanged
        // receiver; each newly entered target also gets onChanged right away.
        if (target != null && q == null) {
            target.onEntered(v)
            target.onChanged(v)
            delegateTarget?.onExited(v)
        } else if (target == null && q != null) {
            delegateTarget?.let {
                it.onEntered(v)
                it.onChanged(v)
            }
            q.onExited(v)
        } else if (target != q) {
            target?.let {
                it.onEntered(v)
                it.onChanged(v)
            }
            q?.onExited(v)
        } else if (target != null) {
            target.onChanged(v)
        } else {
            delegateTarget?.onChanged(v)
        }
        this.childTarget = target
    }

    override fun onExited(v: TriggerInfo) {
        delegateTarget?.onExited(v)
        childTarget?.onExited(v)
        // With childTarget cleared, the next onChanged searches the descendants again.
        childTarget = null
    }

    override fun onEnded(v: TriggerInfo) {
        delegateTarget?.onEnded(v) ?: childTarget?.onEnded(v)
    }
}
