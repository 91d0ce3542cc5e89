/*
 * Drag helpers: the current thread id, a drag position packed into one Long, and a walk up the
 * view tree that builds the view-to-window matrix.
 */
package unnamed

import android.view.View

fun currentThreadId(): Long = Thread.currentThread().id

fun packDragPosition(event: DragEventWrapper): Long {
    val dragEvent = event.dragEvent
    // The raw bits of x fill the upper 32 bits and the raw bits of y fill the lower 32. The mask
    // stops the sign extension of y from overwriting x.
    return (dragEvent.x.toRawBits().toLong() shl 32) or (dragEvent.y.toRawBits().toLong() and 4294967295L)
}

fun transformToWindow(view: View, window: FloatArray, tmp: FloatArray, location: IntArray) {
    val parent = view.parent
    if (parent is View) {
        transformToWindow(parent, window, tmp, location)
        MatrixMath.translate(window, -view.scrollX.toFloat(), -view.scrollY.toFloat(), tmp)
        MatrixMath.translate(window, view.left.toFloat(), view.top.toFloat(), tmp)
    } else {
        view.getLocationInWindow(location)
        MatrixMath.translate(window, -view.scrollX.toFloat(), -view.scrollY.toFloat(), tmp)
        MatrixMath.translate(window, location[0].toFloat(), location[1].toFloat(), tmp)
    }
    val matrix = view.matrix
    if (!matrix.isIdentity) {
        MatrixConversions.mapMatrix(matrix, tmp)
        MatrixMath.copy(window, tmp)
    }
}
