package be.pellatix.advertising.banner.base.http

import java.io.IOException

/**
 * The request could not be sent or no reply came (connection refused, timeout).
 */
class RequestException(message: String?, cause: Throwable? = null) : IOException(message, cause)

/**
 * The server replied with an unsuccessful status.
 */
class ResponseException(val code: Int, message: String?) : IOException(message)
