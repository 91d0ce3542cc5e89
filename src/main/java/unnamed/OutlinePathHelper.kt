/*
 * Copies a shape's path into an Android Outline; any shape that is not a CoroutineScopeHolder,
 * including null, goes to GraphicsErrors.fail.
 */
package unnamed

import android.graphics.Outline

object OutlinePathHelper {
    fun setOutlinePath(outline: Outline, outlineShape: GraphicsPath?) {
        if(outlineShape is CoroutineScopeHolder)
            outline.setPath(outlineShape.path)
        else
            GraphicsErrors.fail("Unable to obtain android.graphics.Path")
    }
}
