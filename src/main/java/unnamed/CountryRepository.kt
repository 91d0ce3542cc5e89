/*
 * Gives each level of the location tree its own request object over this repository and returns
 * that object's LiveData, so every call starts a fresh request. Districts are keyed by the
 * selected province's id and cities by the selected district's id.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.immoweb.features.search.SearchViewModel.SelectionItem
import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.Country
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province
import com.zenrinia.library.network.ApiClients
import service.LocationApi

/**
 * The location picker's country tree (Belgium): the country, its provinces with their shapes, and
 * the districts under a province or the cities under a district, each loaded by its own request
 * (CountryPicker, ProvinceListSource, DistrictRequest, CityListLoader) on [api]. Each call starts
 * LOADING and ends in SUCCESS or ERROR.
 */
class CountryRepository(val api: LocationApi = ApiClients.locationApi()) {

    /**
     * A new CountryPicker on each call, so two calls make two requests.
     */
    fun getCountries(): LiveData<Resource<Country>> = CountryPicker(this).asLiveData()

    /** Every province, with its shape. */
    fun getProvinces(): LiveData<Resource<ArrayList<Province>>> = ProvinceListSource(this).asLiveData()

    /**
     * A null item id is sent as an empty string rather than failing.
     */
    fun getDistricts(item: SelectionItem): LiveData<Resource<ArrayList<District>>> =
        DistrictRequest(this, item.id.orEmpty()).asLiveData()

    fun getCities(item: SelectionItem): LiveData<Resource<ArrayList<City>>> =
        CityListLoader(this, item.id.orEmpty()).asLiveData()

    companion object {
        const val COUNTRY = "BE"
    }
}
