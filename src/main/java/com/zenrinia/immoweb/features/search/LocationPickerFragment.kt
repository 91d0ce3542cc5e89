/*
 * Lets the user pick search locations on a Google map, showing the picked ones as removable chips
 * in a drawer and the drilled-down location levels as tappable entries in a top bar. Both strips
 * are driven by list-change callbacks on two observable lists in the fragment-scoped
 * SearchViewModel: code changes the lists, and the callbacks add or remove the matching views. The
 * map side is wired in onMapReady through LiveData observers that swap the province layer and
 * restyle features. On open, the selection is seeded from the activity-scoped
 * SelectedLocationsViewModel, and the save menu item posts it back before navigating up.
 */
package com.zenrinia.immoweb.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isNotEmpty
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.SystemBarsPaddingListener
import com.zenrinia.immoweb.R
import unnamed.CountryRepository
import unnamed.DistrictSearchCallback
import unnamed.FeatureStyle
import unnamed.FragmentLocationPickerBinding
import com.google.maps.android.data.geojson.GeoJsonLayer
import unnamed.ItemLocationpickerDrawerBinding
import unnamed.ItemLocationpickerTopbarBinding
import com.google.maps.android.data.geojson.GeoJsonFeature
import unnamed.MapIconProvider
import unnamed.MapStyleHelper
import unnamed.NavigationHelper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import unnamed.ToolbarOptions
import unnamed.ToolbarSetup
import unnamed.SelectedLocationsViewModel
import unnamed.addToMap
import unnamed.removeFromMap
import unnamed.setStyle
import unnamed.themeColor

class LocationPickerFragment : Fragment(), OnMapReadyCallback {

    /**
     * The province layer drawn at the moment, as last emitted by countryProvinces; a feature's
     * style is reset here when its chip is removed.
     */
    private var mapMarkers: GeoJsonLayer? = null
    /**
     * Set in onMapReady and cleared in onDestroyView, so it is null until the map is ready.
     */
    @JvmField var googleMap: GoogleMap? = null
    /** The districts of the province picked last, drawn by DistrictSearchCallback. */
    @JvmField var districtLayer: GeoJsonLayer? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below depends on that
     * window.
     */
    private var binding: FragmentLocationPickerBinding? = null
    /**
     * Kept so onDestroyView can unregister it, because the view-model lists can outlive this view
     * and would otherwise keep calling into it.
     */
    private var selectedLocationCallback: ObservableList.OnListChangedCallback<ObservableArrayList<SearchLocation>>? = null
    private var districtsCallback: ObservableList.OnListChangedCallback<ObservableArrayList<SearchViewModel.LocationLevelItem>>? = null

    private val sharedViewModel by activityViewModels<SelectedLocationsViewModel>()
    /**
     * Scoped to this fragment and built by ViewModelFactory, while sharedViewModel is scoped to
     * the activity and carries the selection in and out.
     */
    private val searchViewModel by viewModels<SearchViewModel> { ViewModelFactory() }

    /**
     * In onMapReady, unselectedChipColors is applied to the selected feature, and
     * selectedChipColors to deselected features and to features whose chip is removed.
     */
    private val selectedChipColors = FeatureStyle()
    private val unselectedChipColors = FeatureStyle()
    /**
     * Same instance as selectedChipColors, so it carries the colours set on that object in
     * onViewCreated.
     */
    @JvmField val districtStyle = selectedChipColors

    fun searchViewModel() = searchViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Without this, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        binding = FragmentLocationPickerBinding.inflate(inflater, container, false).apply {
            viewModel = searchViewModel
            // Makes LiveData in the layout's binding expressions follow the view's lifecycle
            // rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.appBarLayout, SystemBarsPaddingListener())
        ToolbarSetup.attach(this, binding!!.toolbar, ToolbarOptions())

        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_locationpicker_map) as SupportMapFragment
        // onMapReady runs later, once the map is available; the list callbacks registered below do
        // not wait for it.
        mapFragment.getMapAsync(this)

        // Colours are set here, before the map callback, so the observers in onMapReady style
        // features with filled-in values.
        selectedChipColors.apply {
            background(requireContext().themeColor(R.attr.colorPrimary))
            stroke()
            ripple(requireContext().getColor(R.color.selector_immo4_70))
        }
        unselectedChipColors.apply {
            background(requireContext().themeColor(R.attr.colorSurface))
            stroke()
            ripple(requireContext().getColor(R.color.selector_primarydark_70))
        }


        searchViewModel.initialize()

        searchViewModel.selectedLocation.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<SearchLocation>>() {
            override fun onItemRangeChanged(sender: ObservableArrayList<SearchLocation>?, positionStart: Int, itemCount: Int) {
            }

            override fun onChanged(sender: ObservableArrayList<SearchLocation>?) {
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<SearchLocation>?, positionStart: Int, itemCount: Int) {
                // The callback works through binding, which is null without a view, so it does
                // nothing then.
                if (this@LocationPickerFragment.view == null) return

                // Copied to a list first, so removing chips inside the loop does not disturb the
                // iteration.
                val activeChips = binding!!.fragmentLocationpickerDrawer.children.toList()
                if (binding!!.fragmentLocationpickerDrawer.isNotEmpty()) {
                    // Every drawer child comes from addLocationChip, whose tag is its
                    // SearchLocation; the cast relies on that.
                    activeChips.forEach { chip ->
                        val location = chip.tag as SearchLocation
                        // A chip whose location left the selection goes, and its map area gets the default style back
                        if (!sender!!.contains(location)) {
                            binding!!.fragmentLocationpickerDrawer.removeView(chip)
                            mapMarkers?.features
                                ?.firstOrNull { it.id == location.id }
                                ?.setStyle(selectedChipColors)
                        }
                    }
                }
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<SearchLocation>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<SearchLocation>?, i: Int, itemCount: Int) {
                if (this@LocationPickerFragment.view == null) return

                // Builds a chip for the location at the insert's start position.
                val location = sender!![i]
                addLocationChip(location)
            }
        }.also { selectedLocationCallback = it })

        searchViewModel.districts.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<SearchViewModel.LocationLevelItem>>() {
            override fun onChanged(sender: ObservableArrayList<SearchViewModel.LocationLevelItem>?) {
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<SearchViewModel.LocationLevelItem>?, positionStart: Int, itemCount: Int) {
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<SearchViewModel.LocationLevelItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<SearchViewModel.LocationLevelItem>?, i: Int, itemCount: Int) {
                if (this@LocationPickerFragment.view == null) return
                val district = sender!![i]
                // A top bar entry bound to the district at the insert's start position.
                val item = ItemLocationpickerTopbarBinding.inflate(LayoutInflater.from(context), null, false)
                item.item = district
                // Tapping an entry cuts the list back to it. With [A, B, C, D] and B tapped (index
                // 1), j runs 3 then 2, leaving [A, B]. Removing from the end keeps lower indices
                // valid, and each removal fires onItemRangeRemoved below. Tapping the last entry
                // removes nothing.
                item.button.setOnClickListener {
                    val allDistricts = searchViewModel.districts
                    allDistricts.forEachIndexed { index, level ->
                        if (district == level) {
                            for (j in allDistricts.size - 1 downTo index + 1) {
                                allDistricts.removeAt(j)
                            }
                            // Returning at once keeps forEachIndexed from advancing over the list
                            // it just shortened.
                            return@setOnClickListener
                        }
                    }
                }
                // Appended at the end, so the top bar keeps the list order with the deepest level
                // last.
                binding!!.fragmentLocationpickerTopbar.addView(item.root)

                // Only the last entry of the top bar is shown as selected
                binding!!.fragmentLocationpickerTopbar.children.forEachIndexed { index, child ->
                    child.isSelected = index == binding!!.fragmentLocationpickerTopbar.childCount - 1
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<SearchViewModel.LocationLevelItem>?, positionStart: Int, itemCount: Int) {
                if (this@LocationPickerFragment.view == null) return
                // Snapshot for the same reason as in the drawer callback: views are removed while
                // looping.
                val activeChips = binding!!.fragmentLocationpickerTopbar.children.toList()
                if (binding!!.fragmentLocationpickerTopbar.isNotEmpty()) {
                    activeChips.forEach {
                        if (!sender!!.contains(it.tag)) {
                            binding!!.fragmentLocationpickerTopbar.removeView(it)
                        }
                    }
                }
                // Marks the new last entry as selected once the trailing ones are gone.
                binding!!.fragmentLocationpickerTopbar.children.forEachIndexed { index, child ->
                    child.isSelected = index == binding!!.fragmentLocationpickerTopbar.childCount - 1
                }
            }
        }.also { districtsCallback = it })

        // Only on a fresh start, and only while this fragment's list is still empty, is the shared
        // selection copied in; an existing selection in SearchViewModel is not overwritten.
        if (savedInstanceState == null) {
            val vmLocations = searchViewModel.selectedLocation
            val newLocations = sharedViewModel.selectedLocations.value
            if (!newLocations.isNullOrEmpty() && vmLocations.isNullOrEmpty()) {
                for (location in newLocations) {
                    // Each add fires onItemRangeInserted, which already creates the chip.
                    vmLocations.add(location)
                }
            }
        }

        // Catches locations that have no chip yet. The tag lookup skips the ones added through
        // onItemRangeInserted, so no chip appears twice.
        searchViewModel.selectedLocation.forEach { location ->
            if (binding!!.fragmentLocationpickerDrawer.findViewWithTag<View>(location) == null) {
                addLocationChip(location)
            }
        }
        // Leaves without posting the selection to sharedViewModel; only the save menu item does
        // that.
        binding!!.fragmentLocationpickerDoneButton.setOnClickListener {
            NavigationHelper.findNavController(this).navigateUp()
        }

        // The flag is set right after the dialog is shown, so it appears only on the first visit.
        if (!SharedPreferencesHelper.sharedPref.getBoolean(PREF_LOCATION_PICKER_INFO, false)) {
            showInfoDialog()
            SharedPreferencesHelper.sharedPref.edit { putBoolean(PREF_LOCATION_PICKER_INFO, true) }
        }
    }

    
    /**
     * Back and outside taps do not close it; the positive button's empty handler relies on the
     * dialog dismissing itself when a button is pressed.
     */
    private fun showInfoDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setView(View.inflate(requireContext(), R.layout.view_locationpicker_info, null))
            setCancelable(false)
            setPositiveButton(getString(R.string.start_my_selection)) { _, _ ->

            }
        }.create().show()
    }


    /**
     * Inserts at index 0, so the newest chip comes first. The tag is what onItemRangeRemoved casts
     * and what the tag lookup in onViewCreated matches. The close icon only edits the list; the
     * view itself is removed by that callback.
     */
    private fun addLocationChip(location: SearchLocation) {
        val item = ItemLocationpickerDrawerBinding.inflate(LayoutInflater.from(context), null, false)
        item.location = location
        val child = item.root
        (child as Chip).apply {
            tag = location
            setOnCloseIconClickListener {
                searchViewModel.selectedLocation.remove(location)
            }
        }
        binding!!.fragmentLocationpickerDrawer.addView(child, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_location_picker, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menulocationpicker_save -> {
                // postValue hands the list to observers later on the main thread, while navigation
                // starts right away.
                sharedViewModel.selectedLocations.postValue(searchViewModel.selectedLocation)
                NavigationHelper.findNavController(this).navigateUp()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        searchViewModel.map.value = map

        // The old layer comes off the map before the new one is added, so only one province layer
        // is drawn; a null emission just clears it.
        searchViewModel.countryProvinces.observe(viewLifecycleOwner) { layer ->
            mapMarkers?.removeFromMap()
            mapMarkers = layer
            layer?.addToMap()
        }

        searchViewModel.selectedFeature.observe(viewLifecycleOwner, Observer<GeoJsonFeature?> { feature ->
            feature?.setStyle(unselectedChipColors)
        })

        searchViewModel.deselectedFeature.observe(viewLifecycleOwner, Observer<GeoJsonFeature?> { feature ->
            feature?.setStyle(selectedChipColors)
        })

        // A new DistrictSearchCallback is built for each emission and given this fragment.
        searchViewModel.districtResults.observe(viewLifecycleOwner) { DistrictSearchCallback(this).accept(it) }

        // The default camera is used only if the observer above has not set a province layer yet.
        if (mapMarkers == null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(MapIconProvider.ANNOTATION_LOCATION, 6.8F))
        }
        context?.let { MapStyleHelper.applyStyle(map, it, R.raw.map_style) }
    }

    /**
     * The list callbacks are unregistered because the view model outlives the view; then both
     * layers come off the map, and the map is reset before its reference is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedLocationCallback?.let { searchViewModel.selectedLocation.removeOnListChangedCallback(it) }
        selectedLocationCallback = null
        districtsCallback?.let { searchViewModel.districts.removeOnListChangedCallback(it) }
        districtsCallback = null
        mapMarkers?.removeFromMap()
        mapMarkers = null
        districtLayer?.removeFromMap()
        districtLayer = null
        googleMap?.let { MapStyleHelper.resetMap(it) }
        googleMap = null
        binding = null
    }


    /**
     * Ignores modelClass and builds a SearchViewModel with a new CountryRepository; the unchecked
     * cast holds because it serves only searchViewModel above.
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchViewModel(CountryRepository()) as T
        }
    }

    companion object {
        /**
         * Preference key for the flag that keeps the info dialog from showing again.
         */
        private const val PREF_LOCATION_PICKER_INFO = "location_picker_info"
    }
}
