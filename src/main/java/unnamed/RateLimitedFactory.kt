/*
 * Pairs a client builder and request options with a RateLimiter set to rateLimit permits per
 * second, or with null when rateLimit is not positive.
 */
package unnamed

internal class RateLimitedFactory(
    val builder: ClientFactory.Builder,
    val options: RequestOptions,
    config: FactoryConfig,
    rateLimit: Int
) {

    val limiter: RateLimiter? = if (rateLimit > 0) RateLimiter().apply { permitsPerSecond = rateLimit.toDouble() } else null
}
