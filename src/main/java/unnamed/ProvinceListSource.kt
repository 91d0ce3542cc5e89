/*
 * Fetches the province list for the fixed code BE through repository.api. transformLiveData
 * returns its input as is, and processResponse hands back only the response body.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.geojson.Province
import resource.NetworkBoundResource

import java.util.ArrayList

class ProvinceListSource(
    @JvmField val repository: CountryRepository
): NetworkBoundResource<ArrayList<Province>, ArrayList<Province>>() {

    override fun createCall(): LiveData<ApiResponse<ArrayList<Province>>> =
        repository.api.getProvinces("BE")

    override fun transformLiveData(liveData: LiveData<ArrayList<Province>>): LiveData<ArrayList<Province>> = liveData

    /**
     * A response whose body is null yields null.
     */
    override fun processResponse(response: ApiResponse<ArrayList<Province>>): ArrayList<Province>? = response.body

    override fun saveCallResult(item: ArrayList<Province>?) {
        // The loaded provinces need no further handling here.
    }
}
