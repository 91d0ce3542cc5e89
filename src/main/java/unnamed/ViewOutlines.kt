/*
 * Sets a view's outline and clipping to draw rounded corners. setCornerRadius turns one radius
 * into eight equal values, or into null when the radius is zero, and passes them to
 * setRoundedOutline. A null array restores the plain bounds outline and turns clipping off.
 * Otherwise, a provider is installed that clips to a rounded shape, and that shape is recomputed
 * from the view's size each time the outline is requested.
 */
package unnamed

import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

object ViewOutlines {
    fun setRoundedOutline(view: View, radii: FloatArray?) {
        if (radii == null) {
            view.setClipToOutline(false)
            view.outlineProvider = ViewOutlineProvider.BOUNDS
            return
        }

        view.setClipToOutline(true)
        view.outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The current width and height are read on every call, so the outline follows size
                // changes once it is requested again.
                val rect = Rect(0, 0, view.right - view.left, view.bottom - view.top)
                // From API 30, a path outline can clip, so each corner keeps its own radius.
                // addRoundRect needs the array to hold eight values.
                if (Build.VERSION.SDK_INT >= 30) {
                    val path = Path()
                    path.addRoundRect(RectF(rect), radii, Path.Direction.CW)
                    outline.setPath(path)
                } else if (radii.isNotEmpty()) {
                    // Older versions only support one radius, so the largest one is used.
                    var maxRadius = radii[0]

                    for (i in 1 until radii.size) {
                        val v = radii[i]
                        maxRadius = java.lang.Math.max(maxRadius, v)
                    }

                    // For example, radii of 4, 4, 8, 8, 4, 4, 0, 0 give every corner a radius of
                    // 8.
                    outline.setRoundRect(rect, maxRadius)
                } else {
                    Diagnostics.fail()
                }
            }
      }
    }

    fun setCornerRadius(view: View, radius: Float) {
        // Eight values give an x and a y radius for each of the four corners. A radius of zero
        // turns off both rounding and clipping.
        val radii = if (radius == 0.0F) null else FloatArray(8) { radius }
        ViewOutlines.setRoundedOutline(view, radii)
    }
}
