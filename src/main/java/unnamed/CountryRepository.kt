package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ErrorTypes
import com.zenrinia.immoweb.features.search.SearchViewModel.SelectionItem
import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.Country
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province
import com.zenrinia.library.network.ApiClients
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import service.LocationApi

/**
 * The location picker's country tree (Belgium): the country, its provinces with their shapes, and
 * the districts or cities under a selected area. Each call starts LOADING and ends in SUCCESS or
 * ERROR.
 */
class CountryRepository(private val api: LocationApi = ApiClients.locationApi()) {

    fun getCountries(): LiveData<Resource<Country>> = load(api.getCountry(COUNTRY))

    /** No codes: every province, with its shape. */
    fun getProvinces(): LiveData<Resource<ArrayList<Province>>> = load(api.getLocationsByProvince(COUNTRY, ""))

    fun getDistricts(item: SelectionItem): LiveData<Resource<ArrayList<District>>> =
        load(api.getLocationsByDistrict(COUNTRY, item.id.orEmpty()))

    fun getCities(item: SelectionItem): LiveData<Resource<ArrayList<City>>> =
        load(api.getLocationsByPostalCode(COUNTRY, item.id.orEmpty()))

    private fun <T> load(call: Single<T>): LiveData<Resource<T>> {
        val result = MutableLiveData<Resource<T>>(Resource(LoadStatus.LOADING, null, null, null))
        call.subscribeOn(Schedulers.io()).subscribe({
            result.postValue(Resource(LoadStatus.SUCCESS, it, null, null))
        }, {
            result.postValue(Resource(LoadStatus.ERROR, null, ResourceError(ErrorTypes.UNKNOWN, it.message), null))
        })
        return result
    }

    companion object {
        const val COUNTRY = "BE"
    }
}
