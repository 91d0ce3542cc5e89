/*
 * Shows a classified's location on a Google map, with a place marker, an optional styled shape
 * overlay and a price view below the map. onCreateView copies the classified from the
 * activity-scoped shared view model into a fragment-scoped MapViewModel and binds the price.
 * onViewCreated tracks the screen, sets up the toolbar and asks the child SupportMapFragment for
 * the map. When onMapReady delivers the map, setupMap places the marker and hands the current
 * shape to MapViewModel. observeLiveData then turns each shape into a styled overlay and each
 * visibility change into a redraw or a camera reset.
 */
package com.zenrinia.classifieddetail.fragment

import analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.zenrinia.library.model.Classified
import com.zenrinia.library.model.GeoPoint
import com.zenrinia.library.model.geojson.Shape
import databinding.FragmentPropertyDetailMapBinding
import di.AppComponent
import geojson.ShapeOverlay
import geojson.ShapeStyle
import maps.LocationNames
import maps.MapOverlayDrawer
import navigation.ActionBarSetup
import org.json.JSONObject
import pricing.PriceInfoProvider
import resources.R
import tracking.ScreenType
import ui.MapStyles
import ui.PriceView
import ui.ToolbarStyler
import viewmodel.MapViewModel
import viewmodel.ShapeViewModel
import viewmodel.SharedClassifiedViewModel

/**
 * Displays a map view showing the specific coordinates for the [Classified] in the
 * SharedViewModel.
 */
class ClassifiedMapFragment : Fragment(), OnMapReadyCallback {

    companion object {}

    private lateinit var binding: FragmentPropertyDetailMapBinding

    /**
     * Assigned only in onMapReady, so every method that touches it must run after that, or it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap
    private val sharedViewModel: SharedClassifiedViewModel by activityViewModels()
    private val shapeViewModel: ShapeViewModel by activityViewModels()
    /**
     * Latest overlay built by drawShape, kept so visibility changes can clear and redraw it or
     * reset it.
     */
    private var shapeOverlay: ShapeOverlay? = null

    /**
     * Scoped to this fragment, unlike the two activity-scoped view models; the unchecked cast
     * holds only while MapViewModel is the sole class this factory is asked for.
     */
    private val mapViewModel: MapViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MapViewModel(AppComponent.get().repository()) as T
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Read once, not observed; if the shared LiveData has no value yet, the marker and camera
        // steps later find a null classified and skip.
        val classified = sharedViewModel.classifiedLiveData.value
        mapViewModel.classified = classified
        val priceInfo = PriceInfoProvider.getPriceInfo(requireContext(), classified)
        binding = FragmentPropertyDetailMapBinding.inflate(inflater, container, false).apply {
            viewModel = mapViewModel
            lifecycleOwner = viewLifecycleOwner
            priceView.setState(PriceView.State(info = priceInfo))
        }

        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        setupMap()
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracks the screen only on first creation, not when the fragment is recreated from saved
        // state.
        if (savedInstanceState == null) {
            AnalyticsTracker.trackScreen(
                requireContext(),
                ScreenType.PROPERTY_MAP,
                mapViewModel.classified,
                isFullScreen = true,
                needBottomNav = false,
                needToolbar = true
            )
        }
        ActionBarSetup.setUpNavigationActionBar(this, binding.toolbar) {}
        ToolbarStyler.setup(binding.toolbar, requireContext())

        // If the child map fragment is not found, getMapAsync is never called and onMapReady never
        // runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_propertydetailmap) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun setupMap() {
        map.uiSettings.isMapToolbarEnabled = false

        // Bottom padding keeps the map's centre and controls above the bottom container, e.g. a
        // 120 px container plus a 16 px margin gives 136 px.
        val padding = binding.bottomContainer.height + resources.getDimension(R.dimen.margin_maincontent)
        map.setPadding(0, 0, 0, padding.toInt())

        MapStyles.apply(map, requireContext(), R.raw.map_style)
        // Place marker
        mapViewModel.classified?.property?.location?.let { addPlaceMarker(it.geoPoint) }
        // Reads the shared shape once; the shapeLiveData observer registered right after this in
        // onMapReady is what draws it.
        mapViewModel.setShape(shapeViewModel.shapeLiveData.value)
    }

    private fun observeLiveData() {
        // True clears and redraws the overlay; false resets it and moves the camera back to the
        // classified.
        mapViewModel.visibleLiveData.observe(viewLifecycleOwner) {
            if (it) {
                redrawOverlay()
            } else {
                resetCamera()
            }
        }

        mapViewModel.shapeLiveData.observe(viewLifecycleOwner) {
            drawShape(it.geometry)
        }
    }

    fun setOverlay(shapeOverlay: ShapeOverlay) {
        this.shapeOverlay = shapeOverlay
        // Draws immediately only when visibility is exactly true; null or false leaves drawing to
        // the next true emission.
        if (mapViewModel.visibleLiveData.value == true) {
            redrawOverlay()
        }
    }

    private fun redrawOverlay() {
        shapeOverlay?.clear()
        MapOverlayDrawer.draw(requireContext(), shapeOverlay, map)
    }

    fun resetCamera() {
        shapeOverlay?.reset()
        // Any null link, such as no location or a missing coordinate, leaves the camera where it
        // is.
        mapViewModel.classified?.property?.location?.geoPoint?.toLatLng()?.let { animateCameraTo(it) }
    }

    fun drawShape(geometry: Shape.Geometry) {
        // Round-trips the geometry through Gson because ShapeOverlay takes an org.json JSONObject.
        val geometryString: String = Gson().toJson(geometry)
        val jsonObject = JSONObject(geometryString)
        val shapeOverlay = ShapeOverlay(map, jsonObject).apply {
            // Every item gets the same stroke and fill; a null item list leaves the overlay
            // unstyled.
            items?.forEach { item ->
                item.style = ShapeStyle().apply {
                    strokeColor = ContextCompat.getColor(requireContext(), R.color.selector_primary_60)
                    fillColor = LocationNames.getColor(requireContext(), R.attr.colorPrimaryVariant)
                }
            }
        }

        setOverlay(shapeOverlay)
    }

    fun addPlaceMarker(point: GeoPoint?) {
        // A null point or a missing coordinate adds no marker and moves no camera.
        point?.toLatLng()?.let { latLng ->
            val markerOption = MarkerOptions()
                    .position(latLng)
            map.addMarker(markerOption.icon(LocationNames.getDrawable(requireContext(), R.drawable.ic_place_unclickable)))

            // Animate the camera to the marker after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main thread 300 ms after the marker is added.
                animateCameraTo(latLng)
            }, 300)
        }
    }

    /**
     * Coordinates are copied into locals so the null check can smart-cast them; either one missing
     * gives null.
     */
    fun GeoPoint.toLatLng(): LatLng? {
        val latitude = latitude
        val longitude = longitude
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            null
        }
    }

    fun animateCameraTo(lng: LatLng) {
        // Always zooms to level 15, whatever the current zoom.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15f))
    }
}
