/*
 * Builds Retrofit services for fixed production hosts. Each call makes a fresh Retrofit on an HTTP
 * client derived from one lazily created NetworkComponent. The base URL passes through
 * ApiSettings, so one override redirects every service. Every Retrofit parses JSON with the Gson
 * from gson(), which registers the app's type adapters for these models.
 */
package com.zenrinia.library.network

import com.google.gson.Gson
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.parser.AdConfigTypeAdapter
import com.zenrinia.library.parser.ClassifiedTypeAdapter
import com.zenrinia.library.parser.QueryTypeAdapter
import com.zenrinia.library.parser.SavedSearchTypeAdapter
import retrofit2.Retrofit
import unnamed.AdvertisementCache
import service.LocationApi
import service.UserService
import unnamed.GsonOptions
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.NetworkComponent
import unnamed.NetworkHolder
import unnamed.RequestInterceptor
import unnamed.ResponseCallAdapterFactory

/** Builds the user and location services on the shared client, at the hosts the app uses. */
object ApiClients {
    const val USERS_URL = "https://users.api.example"
    const val LOCATIONS_URL = "https://locations.api.example"

    /**
     * Each call builds a new Retrofit and a new client, so callers that keep the service avoid
     * repeating that work.
     */
    fun userService(): UserService = retrofit(USERS_URL).create(UserService::class.java)

    fun locationApi(): LocationApi = retrofit(LOCATIONS_URL).create(LocationApi::class.java)

    /**
     * The app's API clients register these adapters on their Gson before building it, so these
     * models parse through them (favourite flag, normalised queries, unsupported saved searches, the
     * ad server's banner slots).
     */
    fun gson(): Gson = GsonOptions().create().newBuilder()
        .registerTypeAdapter(Classified::class.java, ClassifiedTypeAdapter())
        .registerTypeAdapter(SavedSearch::class.java, SavedSearchTypeAdapter())
        .registerTypeAdapter(Query::class.java, QueryTypeAdapter())
        .registerTypeAdapter(AdvertisementCache::class.java, AdConfigTypeAdapter())
        .create()

    /** [service] at [url] (or the configured base URL), on the app's shared client. */
    fun <T> create(url: String, service: Class<T>): T = retrofit(url).create(service)

    private fun retrofit(url: String): Retrofit {
        // The lock makes concurrent first calls share one component, and later calls reuse the
        // stored one.
        val component = synchronized(NetworkHolder.lock) {
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }
        // newBuilder shares the base client's connection pool and dispatcher, while the
        // RequestInterceptor is added only to this copy.
        val client = component.httpClient().newBuilder().addInterceptor(RequestInterceptor()).build()
        // ApiSettings decides the host, and a new Gson is built for each Retrofit.
        return Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl(url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson()))
            .addCallAdapterFactory(ResponseCallAdapterFactory())
            .build()
    }
}
