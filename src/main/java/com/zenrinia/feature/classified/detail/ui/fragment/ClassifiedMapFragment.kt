/*
 * Shows a classified's location on a Google map in a fragment, with a marker, price cards and
 * either a shape or an address overlay. The classified comes from an activity-scoped view model
 * and is copied into a fragment-scoped MapViewModel in onCreateView. onViewCreated then requests
 * the map, and onMapReady draws the marker, sets the map data and starts observing it. The map
 * field is set only once onMapReady runs, so teardown checks it before touching map state.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenrinia.immoweb.R
import com.zenrinia.databinding.FragmentClassifiedMapBinding
import unnamed.PageTracking
import unnamed.AppBarLayoutInsets
import unnamed.BaseFragment
import unnamed.ClassifiedCards
import unnamed.ClassifiedListener
import unnamed.ClassifiedSections
import unnamed.ClassifiedSharedViewModel
import unnamed.FavoriteViewModel
import unnamed.FragmentCallback
import com.google.maps.android.data.geojson.GeoJsonLayer
import unnamed.MapButtonClickListener
import unnamed.MapIconProvider
import unnamed.MapStyleHelper
import unnamed.MapViewModel
import unnamed.MarkerFocusTask
import unnamed.NoOpAction
import unnamed.PageTrackingType
import unnamed.UiActionHandler
import unnamed.WorkCancelHelper
import unnamed.addLayer
import unnamed.createIcon
import unnamed.dispose
import unnamed.getClassified
import unnamed.release
import unnamed.setupToolbar
import unnamed.show
import unnamed.trackPage

class ClassifiedMapFragment : BaseFragment(), OnMapReadyCallback {

    lateinit var binding: FragmentClassifiedMapBinding

    private val classifiedViewModel: ClassifiedSharedViewModel by activityViewModels()
    private val shapeViewModel: FavoriteViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built by MapViewModelFactory, so its values survive
     * configuration changes, while the classified and shape view models are shared with the
     * activity.
     */
    val mapViewModel: MapViewModel by viewModels { MapViewModelFactory() }
    var mapSharedViewModel: ClassifiedListener? = null

    /**
     * Assigned only in onMapReady; because it is lateinit, reading it before then throws.
     */
    lateinit var map: GoogleMap
    var mapLayer: GeoJsonLayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val classified = classifiedViewModel.getClassified().value
        // The classified is written and the visibility flags are recomputed only when it differs
        // from the one already held, so a recreated view keeps the state its view model already
        // has.
        mapViewModel.classifiedData.let {
            if (it.value != classified) {
                it.value = classified
                if (classified != null) {
                    val geoPoint = classified.property?.location?.geoPoint
                    // Both flags are set when the classified has no complete coordinates
                    val hasCoordinates = geoPoint?.latitude != null && geoPoint.longitude != null
                    mapViewModel.markerVisible.value = !hasCoordinates
                    mapViewModel.mapVisible.value = !hasCoordinates
                }
            }
        }
        val priceInfo = ClassifiedSections.buildPriceInfo(requireContext(), classified)
        binding = FragmentClassifiedMapBinding.inflate(inflater, container, false)
        binding.viewModel = mapViewModel
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.cards.bind(ClassifiedCards.Handler2(priceInfo = priceInfo))

        return binding.root
    }

    override fun onDestroyView() {
        // The guard is needed because onMapReady may never have run, for example if the view is
        // torn down before the map loads.
        if (::map.isInitialized) {
            mapLayer?.dispose()
            mapLayer = null

            if (mapViewModel.mapVisible.value == true) {
                updateMapLayer()
            }

            MapStyleHelper.release(map)
        }

        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isMapToolbarEnabled = false
        // getDimension returns pixels as a float; a 16px margin plus a 200px container height
        // gives a bottom padding of 216, and toInt drops any fraction. Reading the binding here
        // works because getMapAsync is only called after the binding exists.
        val mapPadding = resources.getDimension(R.dimen.margin_maincontent) + binding.mapContainer.height
        googleMap.setPadding(0, 0, 0, mapPadding.toInt())
        MapStyleHelper.applyStyle(googleMap, requireContext(), R.raw.map_style)
        val latitude = mapViewModel.classified?.property?.location?.geoPoint?.latitude
        val longitude = mapViewModel.classified?.property?.location?.geoPoint?.longitude

        // A marker is added only when both coordinates exist. Focusing on it is posted 300 ms
        // later on the main thread rather than done at once.
        if (latitude != null && longitude != null) {
            val markerPosition = LatLng(latitude, longitude)
            val shortMarkerOptions = MarkerOptions().position(markerPosition)

            val defaultMarker = MapIconProvider.createIcon(
                requireContext(),
                R.drawable.ic_place_unclickable)

            shortMarkerOptions.icon(defaultMarker)
            googleMap.addMarker(shortMarkerOptions)
            Handler(Looper.getMainLooper()).postDelayed(MarkerFocusTask(this, markerPosition), 300L)
        }
        val shape = shapeViewModel.shape.value
        // A shape with geometry from the shared view model takes priority. Otherwise the address
        // is used, and it is written only when it has changed, since LiveData notifies observers
        // on every set.
        if (shape?.geometry != null) {
            mapViewModel.shapeData.value = shape
        } else {
            val address = mapViewModel.classified?.property?.location?.address
            if (address != null && mapViewModel.addressData.value != address) {
                mapViewModel.addressData.value = address
            }
        }
        val sp = FragmentCallback(this, 0)
        // Observers are tied to viewLifecycleOwner, so they are removed with the view. LiveData
        // delivers the current values once they start, including the values set just above.
        mapViewModel.mapVisible.observe(viewLifecycleOwner) {sp.invoke(it) }
        val cc1 = UiActionHandler(this, 1)
        mapViewModel.shapeData.observe(viewLifecycleOwner) { cc1.invoke(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked only on first creation, so restoring from saved state does not log the page
        // again.
        if (savedInstanceState == null) {
            PageTracking.trackPage(
                requireContext(),
                PageTrackingType.PROPERTY_MAP,
                mapViewModel.classified,
                shouldLogOnUserCards = true,
                shouldLogOnUserProperties = true,
            )
        }
        setupToolbar(binding.toolbar, NoOpAction())
        WorkCancelHelper.updateNavigationIcon(binding.toolbar, requireContext())
        // If the child map fragment is missing, onMapReady is never called and map stays
        // uninitialized.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_propertydetailmap) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        binding.button.setOnClickListener(MapButtonClickListener(this))
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, AppBarLayoutInsets(this))

    }

    /**
     * Uses map, so it must only run after onMapReady has assigned it.
     */
    fun updateMapLayer() {
        mapLayer?.show()
        MapIconProvider.addLayer(requireContext(), mapLayer, map)
    }
}
