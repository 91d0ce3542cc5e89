/*
 * Wraps a network result as a status code, an optional body, an optional ErrorState and Pagination
 * read from the response headers. One constructor turns a thrown exception into status 500 and
 * reports it to Crashlytics. The other reads the raw HTTP response and fills Pagination from the
 * Content-Range, x-count and x-count-with-geoPoint headers. It keeps the body only on 2xx and
 * otherwise builds an ErrorState from the status range and a JSON error body. isSuccessful reads
 * only the stored statusCode, so the exception path is never successful.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zenrinia.library.data.NoConnectivityException
import com.zenrinia.library.data.apiResponse.ErrorExtras

class ApiResponse2<T> {
    val statusCode: Int
    val body: T?
    val error: ErrorState?
    val pagination: Pagination?

    val isSuccessful: Boolean
        get() = statusCode in 200..299

    /**
     * Body and pagination stay null. Only NoConnectivityException yields NoInternetError; every
     * other throwable gives ServiceUnavailableError, and each is tagged with code 500.
     */
    constructor(error: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        this.statusCode = 500
        crashlytics.recordException(error)
        error.message

        this.body = null
        this.error = when(error) {
            is NoConnectivityException -> ErrorState.NoInternetError
            else -> ErrorState.ServiceUnavailableError
        }.also { it.code = statusCode }
        this.pagination = null
    }

    constructor(response: NetworkResponse<T>, errorBodyString: String?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val rawResponse = response.raw
        this.statusCode = rawResponse.code

        val responseHeaders = rawResponse.headers
        val pageInfo = Pagination()

        val rangeContentHeader: String? =
            responseHeaders.get("Content-Range") ?: responseHeaders.get("content-range")

        // The part between '-' and '/' is parsed only as a check, and the part after '/' becomes
        // totalCount, so "0-24/120" gives 24, which is discarded, and 120. A value without '/'
        // fails in substring and a non-numeric total fails in toInt; both are recorded and leave
        // totalCount unchanged.
        rangeContentHeader?.run {
            try {
                val s = this.indexOf("-")
                val e = this.indexOf("/")

                val rangeStart = this.substring(s + 1, e)
                val rangeTotal = this.substring(e + 1)

                rangeStart.toInt()
                pageInfo.totalCount = rangeTotal.toInt()
            } catch (error: IndexOutOfBoundsException) {
                crashlytics.recordException(error)
                error.toString()
            } catch (error: NumberFormatException) {
                crashlytics.recordException(error)
                error.toString()
            }
        }

        // A non-integer x-count is reported to Crashlytics and leaves count unchanged; the
        // geo-point header below follows the same rule.
        responseHeaders.get("x-count")?.let { x ->
            val xCount: Int? = x.toIntOrNull()
            xCount?.let { y ->
                pageInfo.count = y
            } ?: crashlytics.recordException(NumberFormatException("Could not parse x-count header value: $x"))
        }

        responseHeaders.get("x-count-with-geoPoint")?.let { x ->
            val xCount: Int? = x.toIntOrNull()
            xCount?.let { y ->
                pageInfo.countWithGeoPoint = y
            } ?: crashlytics.recordException(NumberFormatException("Could not parse x-count-with-geoPoint header value: $x"))
        }

        this.pagination = pageInfo
        this.body = when {
            rawResponse.isSuccessful -> response.body
            else -> null
        }

        // Only failed responses get an ErrorState. A missing error body leaves the type, the label
        // and the extras null.
        this.error = when {
            rawResponse.isSuccessful -> null
            else -> {
                var errorLabelRes: Int? = null
                var errorType: ErrorType? = null
                var errorExtras: ErrorExtras? = null

                errorBodyString?.run {
                    try {
                        // A parse failure, including a liveHelpLink that toInt rejects, clears
                        // only the extras; a type and label already read are kept.
                        val errorBody = Gson().b(ErrorBody::class.java, this) as ErrorBody?

                        errorType = errorBody?.type

                        errorLabelRes = errorBody?.type?.getLabelRes()

                        errorBody?.liveHelpLink?.let {
                            errorExtras = ErrorExtras(it.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        errorExtras = null
                    }
                }

                val resolvedTitleRes = when (statusCode) {
                    in 400..499 -> StringIds2.oops_sorry
                    in 500..599 -> StringIds2.functionality_temporary_not_available
                    else -> StringIds2.oops_sorry
                }

                // Outside 5xx the body's label wins when present, otherwise something_went_wrong
                // is used; 5xx ignores the body. So a 404 with a typed body shows that type's
                // label, while a 503 never does.
                val resolvedErrorDescriptionRes = when (statusCode) {
                    in 400..499 -> errorLabelRes ?: StringIds2.something_went_wrong
                    in 500..599 -> StringIds2.server_not_responding_error
                    else -> errorLabelRes ?: StringIds2.something_went_wrong
                }

                ErrorState(
                    resolvedTitleRes,
                    resolvedErrorDescriptionRes,
                    DrawableRes.ic_error_noresults,
                    errorType,
                    errorExtras,
                    24
                ).also {
                    it.code = statusCode
                }
            }
        }
    }

}
