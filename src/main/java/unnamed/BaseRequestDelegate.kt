package unnamed

/**
 * A [RequestDelegate] that only depends on a [job].
 */
@JvmInline
internal value class BaseRequestDelegate(
    val job: Job
) : RequestDelegate
