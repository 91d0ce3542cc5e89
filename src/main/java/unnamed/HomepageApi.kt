package unnamed

import com.google.gson.Gson
import com.zenrinia.library.model.HomeClassifiedsRow
import com.zenrinia.library.network.ApiSettings
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit

/**
 * The homepage service: the sections of the home screen, each row of classifieds under its own
 * path. Built on the app's shared client, at [HOMEPAGE_URL] unless [ApiSettings] names another
 * server.
 */
interface HomepageApi {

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

    companion object {
        const val HOMEPAGE_URL = "https://homepage.api.example"

        operator fun invoke(okHttpClient: OkHttpClient, configuration: Gson, urlProvider: String): HomepageApi =
            Retrofit.Builder()
                .baseUrl(ApiSettings.baseUrl(urlProvider))
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create(configuration))
                .build()
                .create(HomepageApi::class.java)
    }
}
