package com.zenrinia.library.network

import retrofit2.Retrofit
import service.LocationApi
import service.UserService
import unnamed.JsonConverterFactory
import unnamed.NetworkComponent
import unnamed.NetworkHolder
import unnamed.RequestInterceptor
import unnamed.ResponseCallAdapterFactory

/** Builds the user and location services on the shared client, at the hosts the app uses. */
object ApiClients {
    const val USERS_URL = "https://users.api.example"
    const val LOCATIONS_URL = "https://locations.api.example"

    fun userService(): UserService = retrofit(USERS_URL).create(UserService::class.java)

    fun locationApi(): LocationApi = retrofit(LOCATIONS_URL).create(LocationApi::class.java)

    private fun retrofit(url: String): Retrofit {
        val component = synchronized(NetworkHolder.lock) {
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }
        val client = component.httpClient().newBuilder().addInterceptor(RequestInterceptor()).build()
        return Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl(url))
            .client(client)
            .addConverterFactory(JsonConverterFactory.create())
            .addCallAdapterFactory(ResponseCallAdapterFactory())
            .build()
    }
}
