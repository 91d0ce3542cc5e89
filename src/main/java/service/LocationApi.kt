/*
 * Declares Retrofit endpoints for locations within one country. Look-ups by code return RxJava
 * Singles of lists, while the country and its province, district and city lists return LiveData
 * wrapped in ApiResponse. The paths follow the hierarchy country, province, district, city, so
 * each list call needs the code of the parent that the previous call returned.
 */
package service

import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.Country
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province
import androidx.lifecycle.LiveData
import api.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Location look-ups by code (each codes argument is a comma-joined list), and the picker's country tree. */
interface LocationApi {

    /**
     * Whatever the function name says, this calls the cities endpoint with the codes in the
     * postalCodes query parameter, and the result is a list of City.
     */
    @GET("countries/{country}/cities")
    fun getLocationsByPostalCode(@Path("country") country: String, @Query("postalCodes") postalCodes: String): Single<ArrayList<City>>

    @GET("countries/{country}/districts")
    fun getLocationsByDistrict(@Path("country") country: String, @Query("codes") codes: String): Single<ArrayList<District>>

    /**
     * Shares its path with getProvinces; only the codes query parameter narrows the result to the
     * listed provinces.
     */
    @GET("countries/{country}/provinces")
    fun getLocationsByProvince(@Path("country") country: String, @Query("codes") codes: String): Single<ArrayList<Province>>

    /**
     * This call and the three below return LiveData rather than a Single, so they need Retrofit's
     * LiveData call adapter and are observed, not subscribed to.
     */
    @GET("countries/{country}")
    fun getCountry(@Path("country") country: String): LiveData<ApiResponse<Country>>

    /** Every province of the country, with its shape. */
    @GET("countries/{country}/provinces")
    fun getProvinces(@Path("country") country: String): LiveData<ApiResponse<ArrayList<Province>>>

    /** The districts of one province, with their shapes. */
    @GET("countries/{country}/provinces/{province}/districts")
    fun fetchDistricts(@Path("country") country: String, @Path("province") province: String): LiveData<ApiResponse<ArrayList<District>>>

    /** The cities of one district, with their shapes. */
    @GET("countries/{country}/districts/{district}/cities")
    fun searchCities(@Path("country") country: String, @Path("district") district: String): LiveData<ApiResponse<ArrayList<City>>>
}
