package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.geojson.District
import resource.NetworkBoundResource

class DistrictRequest(val client: CountryRepository, val query: String) :
    NetworkBoundResource<ArrayList<District>, ArrayList<District>>() {
    /**
     * The districts under the area whose code is the query; the country is fixed to "BE".
     */
    override fun createCall(): LiveData<ApiResponse<ArrayList<District>>> =
        client.api.fetchDistricts("BE", query)
    
    override fun transformLiveData(liveData: LiveData<ArrayList<District>>) = liveData
    /**
     * The body is cast unchecked, so a null body throws here.
     */
    override fun processResponse(response: ApiResponse<ArrayList<District>>) = response.body as ArrayList<District>
    override fun saveCallResult(item: ArrayList<District>?) {
        item as ArrayList<*>
    }
}
