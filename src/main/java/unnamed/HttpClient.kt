package unnamed

import okhttp3.OkHttpClient

typealias HttpClient = OkHttpClient
