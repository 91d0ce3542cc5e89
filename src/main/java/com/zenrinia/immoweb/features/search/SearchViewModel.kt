package com.zenrinia.immoweb.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.databinding.ObservableArrayList
import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.Country
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.FeatureCollection
import com.zenrinia.library.model.geojson.Province
import unnamed.CountryRepository
import com.google.maps.android.data.geojson.GeoJsonFeature
import unnamed.PriceFormatter.getLocalizedName
import unnamed.LoadStatus
import unnamed.Resource
import unnamed.mergeLiveData

/**
 * Holds location selection state; each request stream is switch-mapped so only the latest
 * request's result reaches the mediators.
 */
class SearchViewModel(private val repository: CountryRepository) : ViewModel() {

    enum class LocationType {
        COUNTRY, PROVINCE, DISTRICT
    }

    val selectedLocation = ObservableArrayList<SearchLocation>()
    private val selectedItem = MutableLiveData<SelectionItem>()

    val selectionRequests = MutableLiveData<SelectionItem>()
    val removalRequests = MutableLiveData<SelectionItem>()
    private val countryTreeSource =
        MutableLiveData<LiveData<Pair<Resource<Country>, Resource<ArrayList<Province>>>>>()
    val districtResults = MediatorLiveData<Resource<ArrayList<District>>>()
    val cities = MediatorLiveData<Resource<ArrayList<City>>>()
    val provinceTree = MediatorLiveData<Pair<Resource<Country>, Resource<ArrayList<Province>>>>()

    // LiveData derived from the request sources above
    private val countryTree = countryTreeSource.switchMap {
        it
    }
    /**
     * Selection requests load districts, while removal requests load cities.
     */
    private val selectionResults = selectionRequests.switchMap {
        repository.getDistricts(it)
    }
    private val removalResults = removalRequests.switchMap {
        repository.getCities(it)
    }


    /**
     * The mediators are wired once here, so each result stream has a single observer path into its
     * public-facing data.
     */
    init {
        cities.addSource(removalResults) {
            cities.value = it
        }
        districtResults.addSource(selectionResults) {
            districtResults.value = it
        }

        provinceTree.addSource(countryTree) {
            provinceTree.value = it
        }
    }

    fun loadCountryTree() {
        // Loads the tree only once; later calls keep the existing merged source instead of
        // requesting again.
        if (countryTreeSource.value == null) {
            repository.let {
                countryTreeSource.value =
                    mergeLiveData(
                        it.getCountries(), it.getProvinces()
                    )
            }
        }
    }

    /**
     * The picker's own state: the picked areas (one chip each), the levels of the top bar, and the
     * map area that was last picked or dropped.
     */
    val districts = ObservableArrayList<LocationLevelItem>()
    val selectedFeature = MutableLiveData<GeoJsonFeature?>()
    val deselectedFeature = MutableLiveData<GeoJsonFeature?>()

    /** Set by the picker once its map is ready; the province layer is drawn on it. */
    val map = MutableLiveData<GoogleMap>()

    /**
     * The provinces as one GeoJSON layer on the map, each area's id its province code; clicking an
     * area picks or drops it.
     */
    val countryProvinces = MediatorLiveData<GeoJsonLayer?>().apply {
        val update = {
            val googleMap = map.value
            val provinces = provinceTree.value?.second
            if (googleMap != null && provinces?.status == LoadStatus.SUCCESS) {
                val shapes = provinces.data.orEmpty().mapNotNull { province ->
                    province.shape?.apply {
                        id = province.provinceCode
                        properties = hashMapOf("name" to province.name.getLocalizedName(language))
                    }
                }
                val json = Gson().toJson(FeatureCollection("FeatureCollection", ArrayList(shapes)))
                value = GeoJsonLayer(googleMap, org.json.JSONObject(json)).apply {
                    setOnFeatureClickListener { toggleFeature(it as GeoJsonFeature) }
                }
            }
        }
        addSource(map) { update() }
        addSource(provinceTree) { update() }
    }

    /** Area and country names are shown in the device language (en, fr or nl). */
    private val language: String get() = java.util.Locale.getDefault().language

    /**
     * Loads the country and its provinces; once the country is known it is the top bar's first
     * level.
     */
    fun initialize() {
        loadCountryTree()
        countryTree.observeForever(object : androidx.lifecycle.Observer<Pair<Resource<Country>, Resource<ArrayList<Province>>>> {
            override fun onChanged(value: Pair<Resource<Country>, Resource<ArrayList<Province>>>) {
                val country = value.first.data ?: return
                countryTree.removeObserver(this)
                if (districts.isEmpty()) {
                    districts.add(LocationLevelItem(country.name.getLocalizedName(language), country.countryCode, LocationType.COUNTRY))
                }
            }
        })
    }

    /** A picked area is dropped, any other one picked; a picked province's districts are loaded. */
    fun toggleFeature(feature: GeoJsonFeature, type: LocationType = LocationType.PROVINCE) {
        val location = SearchLocation(feature.getProperty("name"), feature.id, type.name)
        if (selectedLocation.contains(location)) {
            selectedLocation.remove(location)
            deselectedFeature.value = feature
        } else {
            selectedLocation.add(location)
            selectedFeature.value = feature
            if (type == LocationType.PROVINCE) selectionRequests.value = SelectionItem(location.displayName.orEmpty(), feature.id, type)
        }
    }

    class LocationLevelItem(val displayName: String, val id: String?, val type: LocationType)

    /**
     * id may be null, so consumers must handle a location without an identifier.
     */
    class SelectionItem(val displayName: String, val id: String?, val type: LocationType)

}
