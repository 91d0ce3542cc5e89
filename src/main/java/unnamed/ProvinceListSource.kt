package unnamed

import com.zenrinia.library.model.geojson.Province

import java.util.ArrayList

class ProvinceListSource(
    @JvmField val repository: MapStyleProvider
): ClassifiedDataSourceHolder() {

    override fun createCall(): ObservableValue<ApiResponse<ArrayList<Province>>> =
        (repository.api as GeoRepository).getProvinces("BE")

    /**
     * The source passes through unchanged.
     */
    override fun transformCall(source: ObservableValue<*>): ObservableValue<*> = source

    /**
     * Only the response data is kept; the rest of the response is dropped.
     */
    override fun processResponse(response: ApiResponse<*>): Any? = response.data

    override fun onResult(result: Any?) {
        // The loaded provinces need no further handling here.
    }
}
