/*
 * Resets a Google map by clearing it and detaching its listeners and info-window adapter, and also
 * applies raw-resource map styles.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

object MapStyleHelper {
    /**
     * Each call has its own try, so a RuntimeException from one step does not skip the steps after
     * it. The exception message is read and then discarded.
     */
    fun resetMap(map: GoogleMap) {
        try {
            // Clearing comes first, and after that each listener and the adapter are set to null
            // one at a time.
            map.clear()
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnMarkerClickListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnMapClickListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnCameraMoveListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnCameraIdleListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnInfoWindowCloseListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnPolygonClickListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setOnPolylineClickListener(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
        try {
            map.setInfoWindowAdapter(null)
        } catch (ex: RuntimeException) {
            ex.message
        }
    }

    /**
     * Only a missing style resource is ignored and leaves the current style in place. Any other
     * exception from loading the style or setting it propagates to the caller.
     */
    fun applyStyle(map: GoogleMap, context: Context, styleRes: Int) {
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleRes))
        } catch (ex: Resources.NotFoundException) {
            ex.message
        }
    }
}
