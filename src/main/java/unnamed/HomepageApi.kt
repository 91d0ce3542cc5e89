/*
 * Declares the homepage service for Retrofit. Each method maps one GET path, relative to the base
 * URL that the companion's invoke gives Retrofit, to a Call whose JSON body the Gson converter
 * turns into the declared type. Calling a method sends nothing: the returned Call makes the
 * request when it is executed or enqueued. A Call runs only once, so a repeat request needs
 * clone().
 */
package unnamed

import com.google.gson.Gson
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.model.HomeClassifiedsRow
import com.zenrinia.library.model.advertising.AdFocus
import com.zenrinia.library.model.advertising.AdMax
import com.zenrinia.library.model.advertising.AdimsHomepage
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.network.ApiSettings
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The homepage service: the sections of the home screen, each row of classifieds under its own
 * path. Built on the app's shared client, at [HOMEPAGE_URL] unless [ApiSettings] names another
 * server.
 */
interface HomepageApi {

    /**
     * The five row endpoints carry no query, so every request for a given row is identical.
     */
    @retrofit2.http.GET("homepage/newest-classifieds-for-sale")
    fun getNewestForSale(): Call<HomeClassifiedsRow>

    @retrofit2.http.GET("homepage/newest-classifieds-for-rent")
    fun getNewestForRent(): Call<HomeClassifiedsRow>

    @retrofit2.http.GET("homepage/popular-classifieds")
    fun getPopularClassifieds(): Call<HomeClassifiedsRow>

    @retrofit2.http.GET("homepage/saved-search-1")
    fun getSavedSearch1(): Call<HomeClassifiedsRow>

    @retrofit2.http.GET("homepage/saved-search-2")
    fun getSavedSearch2(): Call<HomeClassifiedsRow>

    /**
     * These two take countryCode before siteId, while the spotlight and adfocus calls take siteId
     * first, so callers must follow each declared order. A null argument leaves its parameter out
     * of the query.
     */
    @retrofit2.http.GET("homepage/admax")
    fun getAdMax(@Query("countryCode") countryCode: String?, @Query("siteId") siteId: String?): Call<AdMax>

    @retrofit2.http.GET("homepage/adims")
    fun getAdimsHomepage(@Query("countryCode") countryCode: String?, @Query("siteId") siteId: String?): Call<AdimsHomepage>

    @retrofit2.http.GET("homepage/classifieds-around-me")
    fun getClassifiedsAroundMeList(@Query("location") location: String?): Call<List<Classified>>

    @retrofit2.http.GET("homepage/classifieds-in-the-spotlight")
    fun getClassifiedsInSpotlight(@Query("siteId") siteId: String?, @Query("countryCode") countryCode: String?): Call<List<Classified>>

    /**
     * transactionType is sent in its string form and left out when null. Every entry of params is
     * added as a further query parameter.
     */
    @retrofit2.http.GET("homepage/similar-classifieds")
    fun getSimilarClassifieds(
        @Query("transactionType") transactionType: TransactionTypes?,
        @Query("siteId") siteId: String,
        @Query("countryCode") countryCode: String,
        @QueryMap params: Map<String, String>,
    ): Call<HomeClassifiedsRow>

    @retrofit2.http.GET("homepage/agency-in-the-spotlight")
    fun getAgencyInTheSpotlight(@Query("siteId") siteId: String?, @Query("countryCode") countryCode: String?): Call<AgencyInTheSpotlight>

    @retrofit2.http.GET("homepage/adfocus")
    fun getAdFocusHomepage(@Query("siteId") siteId: String?, @Query("countryCode") countryCode: String?): Call<ArrayList<AdFocus>>

    companion object {
        const val HOMEPAGE_URL = "https://homepage.api.example"

        // Retrofit rejects a base URL whose path does not end in '/', so ApiSettings.baseUrl must
        // return one that does. The paths above have no leading '/', so they are appended to that
        // path rather than replacing it.
        operator fun invoke(okHttpClient: OkHttpClient, configuration: Gson, urlProvider: String): HomepageApi =
            Retrofit.Builder()
                .baseUrl(ApiSettings.baseUrl(urlProvider))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(configuration))
                .build()
                .create(HomepageApi::class.java)
    }
}
