/*
 * Hosts a Google Maps MapView inside a fragment and relays the fragment's lifecycle calls to it.
 * Map-ready callbacks that arrive before the view exists are queued and handed to the view once
 * onCreateView builds it. The map options come from the fragment arguments, and the map's saved
 * state travels under the "map" key.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

class MapFragment : Fragment() {
    /**
     * Callbacks queued while no view exists; drained and cleared in onCreateView.
     */
    private val pendingCallbacks = mutableListOf<OnMapReadyCallback>()
    /**
     * Null before onCreateView and again after onDestroyView, so every forwarding call does
     * nothing then.
     */
    private var mapView: MapView? = null

    fun getMapAsync(callback: OnMapReadyCallback) {
        // With no view yet, the callback is queued rather than dropped; this includes the time
        // after onDestroyView.
        mapView?.getMapAsync(callback) ?: run {
            pendingCallbacks.add(callback)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if no arguments were set, so newInstance is the expected way to
        // build this fragment.
        val args = requireArguments()
        val options = BundleCompat.getParcelable(args, "options", GoogleMapOptions::class.java)
        val mapView = MapView(requireContext().applicationContext, options)
        mapView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Restores the map state saved in onSaveInstanceState, if any.
        mapView.onCreate(savedInstanceState?.getBundle("map"))
        // Queued callbacks are registered only after onCreate, in the order they were queued.
        pendingCallbacks.forEach(mapView::getMapAsync)
        pendingCallbacks.clear()
        this.mapView = mapView
        return mapView
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Cleared so that later callbacks are queued for the next view, not sent to a destroyed
        // one.
        mapView = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.let { mapView ->
            outState.putBundle("map", Bundle().also(mapView::onSaveInstanceState))
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    companion object {
        /** A map fragment that builds its map view with [options] (read back in onCreateView). */
        @JvmStatic
        fun newInstance(options: GoogleMapOptions): MapFragment =
            MapFragment().apply { arguments = Bundle().apply { putParcelable("options", options) } }
    }
}
