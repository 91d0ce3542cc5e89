package service

import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.Country
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Location look-ups by code; each codes argument is a comma-joined list. */
interface LocationApi {

    @GET("countries/{country}/cities")
    fun getLocationsByPostalCode(@Path("country") country: String, @Query("postalCodes") postalCodes: String): Single<ArrayList<City>>

    @GET("countries/{country}/districts")
    fun getLocationsByDistrict(@Path("country") country: String, @Query("codes") codes: String): Single<ArrayList<District>>

    @GET("countries/{country}/provinces")
    fun getLocationsByProvince(@Path("country") country: String, @Query("codes") codes: String): Single<ArrayList<Province>>

    @GET("countries/{country}")
    fun getCountry(@Path("country") country: String): Single<Country>
}
