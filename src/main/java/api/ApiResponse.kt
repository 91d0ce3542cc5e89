/*
 * Turns a Retrofit Response or a thrown error into one value. A 2xx answer keeps its body, and any
 * other answer keeps the error body's text instead. A Throwable gets code 0, which errorType maps
 * to NO_CONNECTION and isSuccessful rejects.
 */
package api

import retrofit2.Response

/**
 * The outcome of one call: the HTTP code and the body of a 2xx answer, or the code and error text
 * of any other answer; a call that never got an answer (no connection, timeout) has code 0.
 */
class ApiResponse<T>(val code: Int, val body: T?, val errorMessage: String?) {

    val isSuccessful: Boolean
        get() = code in 200..299

    /** The error kind for a failed call, from its HTTP code. */
    val errorType: ErrorTypes
        get() = ErrorTypes.fromCode(code)

    companion object {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                ApiResponse(response.code(), response.body(), null)
            } else {
                val message = response.errorBody()?.string()
                // An empty or absent error body falls back to the status line's message.
                ApiResponse(response.code(), null, if (message.isNullOrEmpty()) response.message() else message)
            }
        }

        fun <T> create(error: Throwable): ApiResponse<T> = ApiResponse(0, null, error.message ?: "unknown error")
    }
}
