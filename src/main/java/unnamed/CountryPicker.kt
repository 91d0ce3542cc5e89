package unnamed

import com.zenrinia.library.model.geojson.Country

class CountryPicker(val service: MapStyleProvider) :
    BaseRequest() {

    /**
     * Always requests the country "BE"; the cast fails at runtime if the repository is not a
     * GeoRepository.
     */
    override fun loadCountries(): LiveData<ApiResponse2<Country>> =
        (service.repository as GeoRepository).getCountry("BE")


    /**
     * Passes the source through unchanged.
     */
    override fun adapt(source: LiveData<*>): LiveData<*> {
        return source
    }

    override fun extractBody(response: ApiResponse2<Country>) = response.body

    /**
     * The value is cast to a nullable Country, so a null value is accepted.
     */
    override fun consume(value: Any?) {
        val country = value as Country?
    }
}
