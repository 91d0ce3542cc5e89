package unnamed

import com.zenrinia.library.model.geojson.City

/**
 * Searches cities matching the term, always within country code BE; the response is passed through
 * unchanged and its data returned.
 */
class CityListLoader(val repository: CityRepository, val searchTerm: String) : ResourceLoader<ArrayList<City>>() {
    override fun createItem(): DataStream<ApiResponse<ArrayList<City>>> {
        return (repository.api as CityApi).searchCities("BE", searchTerm)
    }

    override fun transformCall(call: DataStream<ApiResponse<ArrayList<City>>>): DataStream<ApiResponse<ArrayList<City>>> {
        return call
    }

    override fun extractResult(response: ApiResponse<ArrayList<City>>): ArrayList<City> {
        return response.data
    }

    override fun onResult(result: ArrayList<City>) {}
}
