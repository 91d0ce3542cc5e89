/*
 * Sets the given rectangle as both the editor bounds and the handwriting bounds.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

fun CursorAnchorInfo.Builder.applyEditorBounds(rect: Marker3) {
    val editorBoundsInfo = EditorBoundsInfoFactory.newBuilder()
        .setEditorBounds(rect.toRectF())
        .setHandwritingBounds(rect.toRectF())
        .build()
    setEditorBoundsInfo(editorBoundsInfo)
}
