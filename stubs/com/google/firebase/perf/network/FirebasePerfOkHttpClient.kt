// Stands in for Firebase Performance Monitoring's OkHttp wrapper (not served): runs the call without recording its timing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
