/*
 * The message names the method, the URL, the code and the reason, e.g. "GET …/x answered 404 Not
 * Found". code keeps the status for checks.
 */
package com.zenrinia.library.common

import retrofit2.Call
import retrofit2.Response

/** A call that got an answer other than 2xx: names the request and the code that came back. */
class ImmoNetworkException(call: Call<*>, response: Response<*>) :
    Exception("${call.request().method} ${call.request().url} answered ${response.code()} ${response.message()}") {
    val code: Int = response.code()
}
