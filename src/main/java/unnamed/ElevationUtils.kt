/*
 * Keeps the shadow of a ShadowDrawable background in step with the summed elevation of the view's
 * ancestors. It also sets a background's elevation and picks a corner treatment by version number,
 * with unknown versions falling back to ArcShapePath.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

public class ElevationUtils : ParsingHelper {

  public companion object {
    @JvmStatic
    public fun updateElevation(view: ViewGroup) {
      (view.background as? ShadowDrawable)?.let {
        updateShadowElevation(view, it)
      }
    }

    @JvmStatic
    public fun updateShadowElevation(origin: View, drawable: ShadowDrawable) {
      val shadowCache: ShadowDrawable.ShadowCache = drawable.state

      // The ancestor walk runs only when the shadow overlay is enabled; a null overlay counts as
      // disabled.
      if (shadowCache.overlay?.enabled == true) {
        var accumElevation = 0.0F
        var child: View = origin
        var parent = origin.parent
        // Sums the elevation of every View ancestor up to the first parent that is not a View; for
        // example, parents at 2f and 4f give 6f.
        while (parent is View) {
          accumElevation += parent.getElevation()
          child = parent
          parent = child.parent
        }

        // Redraws only when the total has changed, so repeated calls with unchanged ancestors do
        // nothing.
        if (shadowCache.parentElevation != accumElevation) {
          shadowCache.parentElevation = accumElevation

          drawable.updateShadow()
        }
      }
    }

    @JvmStatic
    public fun setBackgroundElevation(view: ViewGroup, elevation: Float) {
      (view.background as? ShadowDrawable)?.setElevation(elevation)
    }

    @JvmField
    public val defaultInstance = ElevationUtils()

    @JvmField
    public val secondaryInstance = ElevationUtils()
    @JvmStatic
    public fun createStrategy(version: Int): ShapeCornerTreatment {
      return when (version) {
        0 -> ArcShapePath()

        1 -> ElevationStrategy2()

        else -> ArcShapePath()
      }
    }
  }

  override fun getApiVersion(): Any {
    zzfy.a
    return zzags.zzr().toInt()
  }
}
