/*
 * Network-bound resource for one country: it requests it from the service's api, passes the live
 * data through unchanged, uses the response body as the result and keeps nothing locally.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.geojson.Country
import resource.NetworkBoundResource

class CountryPicker(val service: CountryRepository) :
    NetworkBoundResource<Country, Country>() {

    /**
     * Always requests the country "BE".
     */
    override fun createCall(): LiveData<ApiResponse<Country>> =
        service.api.getCountry("BE")


    override fun transformLiveData(liveData: LiveData<Country>): LiveData<Country> {
        return liveData
    }

    override fun processResponse(response: ApiResponse<Country>) = response.body

    /**
     * Left empty, so fetched countries are never persisted.
     */
    override fun saveCallResult(item: Country?) {}
}
