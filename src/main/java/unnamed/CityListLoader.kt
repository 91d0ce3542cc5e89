/*
 * Network-only resource that searches cities by a term and passes the API response body through
 * unchanged, with nothing stored between loads.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.geojson.City
import resource.NetworkBoundResource

class CityListLoader(val repository: CountryRepository, val searchTerm: String) : NetworkBoundResource<ArrayList<City>, ArrayList<City>>() {
    override fun createCall(): LiveData<ApiResponse<ArrayList<City>>> {
        // The country code is fixed to "BE"; only searchTerm varies between loaders.
        return repository.api.searchCities("BE", searchTerm)
    }

    override fun transformLiveData(liveData: LiveData<ArrayList<City>>): LiveData<ArrayList<City>> {
        return liveData
    }

    override fun processResponse(response: ApiResponse<ArrayList<City>>): ArrayList<City>? {
        return response.body
    }

    /**
     * Left empty, so fetched results are never persisted here.
     */
    override fun saveCallResult(item: ArrayList<City>?) {}
}
