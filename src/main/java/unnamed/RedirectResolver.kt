/*
 * Sends deferred requests and turns HTTP responses into ApiResult values, while remembering
 * redirect targets and URLs the server reported as out of date. resolve builds the audience and
 * channel credentials. followRedirects then looks up a cached target, refuses blocked URLs, sends
 * the request and branches on the status code. Redirect targets are cached under the original
 * request URI, but blocked URLs are stored as actually sent. One lock guards both collections and
 * is held only for a single read or write, never across the network call.
 */
package unnamed

import android.net.Uri
import com.urbanairship.UALog
import com.urbanairship.json.JsonValue
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class RedirectResolver(
    config: PushRegistrationConfig,
    val client: AuthClient
) {

    val requestBuilder = DeferredRequestSender(config, config.pushProvider)
    /**
     * Guards redirectCache and blockedUrls; every read and write of them in this class goes
     * through it.
     */
    val lock = ReentrantLock()
    val redirectCache = LinkedHashMap<Uri, Uri>()
    val blockedUrls = LinkedHashSet<Uri>()

    /**
     * Passes allowRedirect as true, so at most one 307 is followed; a 307 from the redirect target
     * ends as a retriable error.
     */
    suspend fun <T> resolve(
        deferredRequest: DeferredRequest,
        parser: JsonResultParser
    ): ApiResult<T> {
        val audienceAuth = RequestAudience(deferredRequest)
        val channelAuth = client.authenticate(deferredRequest.channelId, deferredRequest.contactId)
        return followRedirects(deferredRequest, audienceAuth, channelAuth, parser, true)
    }

    suspend fun <T> followRedirects(
        deferredRequest: DeferredRequest,
        audienceAuth: RequestAudience,
        channelAuth: ContactOrChannel.Channel,
        parser: Transformer2,
        allowRedirect: Boolean
    ): ApiResult<T> {
        // A remembered redirect target replaces the request URL.
        var url = lock.withLock {
            redirectCache[deferredRequest.uri]
        } ?: deferredRequest.uri

        // A blocked URL returns OutOfDate with no status code, and nothing is sent.
        if (lock.withLock { blockedUrls.contains(url) }) {
            UALog.e(null, BlockedUriMessage(url, 2))
            return ApiResult.OutOfDate(null)
        }

        // Any exception thrown while sending is reported as a timeout, whatever its cause.
        val response = try {
            requestBuilder.send(
                url,
                deferredRequest.channelId,
                deferredRequest.contactId,
                audienceAuth,
                channelAuth,
                deferredRequest.requestData
            )
        } catch (e: Exception) {
            UALog.e(e, RequestFailedMessage(url, 0))
            return ApiResult.TimedOut()
        }
        val status = response.status

        return when (status) {
            307 -> {
                // A missing or unparsable Location header yields null, which leads to the
                // retriable result below with the Retry-After delay or zero.
                val redirect = response.header("Location")?.let {
                    try {
                        Uri.parse(it)
                    } catch (e: Exception) {
                        UALog.e("Failed to parse location header.")
                        null
                    }
                }

                if (redirect == null) {
                    val retryDelay = response.retryAfter() ?: RetryDuration.ZERO
                    UALog.d(null, MissingLocationMessage(url, status, retryDelay))

                    return ApiResult.RetriableError(retryDelay, status)
                }

                // The target is keyed by the original URI, so later requests for it go straight
                // there. For example, after A answers 307 with Location B, every later request for
                // A is sent to B.
                lock.withLock {
                    redirectCache[deferredRequest.uri] = redirect
                }

                // A positive Retry-After returns at once and leaves the retry to the caller, whose
                // next attempt uses the cached target. A zero or absent delay follows the redirect
                // immediately.
                response.retryAfter()?.let { retryAfter ->
                    if (retryAfter > RetryDuration.ZERO) {
                        UALog.d(null, RedirectRetryMessage(url, status, retryAfter))

                        return ApiResult.RetriableError(retryAfter, status)
                    }
                }

                // The recursive call passes false, so a second 307 in a row returns a retriable
                // error instead of looping.
                if (allowRedirect) {
                    followRedirects(
                        deferredRequest,
                        audienceAuth,
                        channelAuth,
                        parser,
                        false
                    )
                } else {
                    UALog.d(null, RedirectLimitMessage(url, status))

                    ApiResult.RetriableError(statusCode = status)
                }
            }
            200 -> {
                // A null or k()-flagged body and a parser exception both give a retriable error
                // carrying status 200.
                val responseBody = response.value as JsonValue?
                if (responseBody == null || responseBody.k()) {
                    UALog.w(null, EmptyBodyMessage(url, 0))
                    return ApiResult.RetriableError(statusCode = status)
                }

                try {
                    return ApiResult.Success(parser.transform(responseBody) as T)
                } catch (e: Exception) {
                    UALog.e(e, ParseFailedMessage(0))
                    return ApiResult.RetriableError(statusCode = status)
                }
            }
            404 -> {
                UALog.d(null, NotFoundMessage(url, 1))
                ApiResult.NotFound(status)
            }
            409 -> {
                // Further requests to this URL are refused.
                lock.withLock { blockedUrls.add(url) }
                UALog.d(null, OutOfDateMessage(url))
                ApiResult.OutOfDate(status)
            }
            429 -> {
                // A parsable Location on a 429 is cached like a redirect, but the request is not
                // re-sent; the result is a retriable error with the Retry-After delay or zero.
                response.header("Location")?.let { redirect ->
                    try {
                        Uri.parse(redirect)
                    } catch (e: Exception) {
                        UALog.e("Failed to parse location header.")
                        null
                    }
                }?.also { rateLimitedRedirected ->
                    lock.withLock { redirectCache[deferredRequest.uri] = rateLimitedRedirected }
                }
                val retryDelay = response.retryAfter() ?: RetryDuration.ZERO
                UALog.d(null, RateLimitedMessage(url, status, retryDelay))
                ApiResult.RetriableError(retryDelay, status)
            }
            else -> {
                UALog.d(null, UnexpectedStatusMessage(url, status))
                ApiResult.RetriableError(statusCode = status)
            }
        }
    }
}
