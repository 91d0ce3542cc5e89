/*
 * Sets the map's bottom padding to the bottom sheet's measured height plus small spacing, then
 * moves the camera to the selected marker. Without a sheet binding, the padding is reset to 0.
 */
package unnamed

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.fragment.ResultMapFragment

internal class MapPaddingCameraRunnable(
    private val view: View,
    private val fragment: ResultMapFragment
) : Runnable {
    override fun run() {
        val fragment = fragment
        val view = fragment.sheetBinding?.root
        var paddingBottom = 0
        if (view != null) {
            // For example, a spacing of 16 px and a sheet 300 px tall give a padding of 316 px.
            // measuredHeight is 0 until the sheet has been measured.
            paddingBottom = fragment.resources.getDimensionPixelSize(R.dimen.space_small) + view.measuredHeight
        }
        fragment.googleMap?.setPadding(0, 0, 0, paddingBottom)
        // The camera moves only while the fragment still has a view and a marker is selected.
        if (fragment.view != null) {
            val selectedPropertyMarker = fragment.mapViewModel.selectedMarker
            if (selectedPropertyMarker != null) {
                fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(selectedPropertyMarker.position))
            }
        }
    }
}
