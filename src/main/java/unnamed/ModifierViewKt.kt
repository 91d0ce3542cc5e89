package unnamed

import android.view.View

/**
 * Returns the [View] that hosts this node. Reports an error when the node is not attached.
 */
fun AttachableNode.getView(): View {
    if (!node.isAttached) StateChecks.fail("Cannot get View because the Modifier node is not currently attached.")
    // The cast to View assumes the owner of an attached layout node is a View.
    return LayoutOwners.requireOwner(NodeTree.requireLayoutNode(this)) as View
}
