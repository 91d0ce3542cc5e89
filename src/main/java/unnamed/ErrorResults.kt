package unnamed

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.NullRequestDataException

/**
 * Builds the [ErrorResult] for [throwable], preferring the fallback image when the request had no data.
 */
fun toErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
    // Each factory is tried on the request before its defaults. A null-data failure falls through
    // to the error image when no fallback exists, and the image may still end up null.
    val result = when (throwable) {
        is NullRequestDataException -> {
            request.fallbackFactory(request)
                ?: request.defaults.fallbackFactory(request)
                ?: request.errorFactory(request)
                ?: request.defaults.errorFactory(request)
        }

        else -> request.errorFactory(request) ?: request.defaults.errorFactory(request)
    }

    return ErrorResult(
        image = result,
        request = request,
        throwable = throwable
    )
}
