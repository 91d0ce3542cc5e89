/*
 * Reports a view to its parent as an invalidated descendant, and does nothing when the view has no
 * parent.
 */
package unnamed

object ViewInvalidationHelper {
    @JvmStatic
    fun invalidateParent(view: ViewAttachedTracker) {
        view.parent?.onDescendantInvalidated(view, view)
    }
}
