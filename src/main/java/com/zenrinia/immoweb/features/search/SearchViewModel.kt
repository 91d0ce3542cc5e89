package com.zenrinia.immoweb.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.Country
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province
import unnamed.BehaviorSubjectList
import unnamed.CountryRepository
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

    private val selectedLocation = MutableLiveData<SearchLocation>()
    private val selectedItem = MutableLiveData<SelectionItem>()

    private val selectionRequests = BehaviorSubjectList<SelectionItem>()
    private val removalRequests = BehaviorSubjectList<SelectionItem>()
    private val countryTreeSource =
        BehaviorSubjectList<LiveData<Pair<Resource<Country>, Resource<ArrayList<Province>>>>>()
    private val districts = MediatorLiveData<Resource<ArrayList<District>>>()
    private val cities = MediatorLiveData<Resource<ArrayList<City>>>()
    private val countryProvinces = MediatorLiveData<Pair<Resource<Country>, Resource<ArrayList<Province>>>>()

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
        districts.addSource(selectionResults) {
            districts.value = it
        }

        countryProvinces.addSource(countryTree) {
            countryProvinces.value = it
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
     * id may be null, so consumers must handle a location without an identifier.
     */
    class SelectionItem(val displayName: String, val id: String?, val type: LocationType)

}
