package unnamed

import okhttp3.OkHttpClient

/** Holds the app's base HTTP client: every request carries the signed-in user's token. */
class NetworkComponent {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build()
    }

    fun httpClient(): OkHttpClient = client
}
