package unnamed

import com.zenrinia.library.model.geojson.District

class DistrictRequest(val client: MapStyleProvider, val query: String) :
    BaseRequest() {
    /**
     * The provider must implement DistrictService or the cast throws; the country is fixed to
     * "BE".
     */
    override fun createCall(): ObservableData<ApiResponse2<ArrayList<District>>> =
        (client.provider as DistrictService).fetchDistricts("BE", query)
    
    override fun transform(liveData: ObservableData<*>) = liveData
    /**
     * The body is cast unchecked, so a null body throws here.
     */
    override fun extractResult(response: ApiResponse2<*>) = response.body as ArrayList<*>
    override fun deliver(result: Any) {
        result as ArrayList<*>
    }
}
