/*
 * Builds its client on the first httpClient() call. Interceptors run in the order they are added,
 * so AuthInterceptor handles each request before RetryInterceptor.
 */
package unnamed

import okhttp3.OkHttpClient

/**
 * Holds the app's base HTTP client: every request carries the signed-in user's token, and an
 * expired session is renewed once before the refusal reaches the caller.
 */
class NetworkComponent {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(AuthInterceptor()).addInterceptor(RetryInterceptor()).build()
    }

    fun httpClient(): OkHttpClient = client
}
