/*
 * Holds the suspended state of NetworkImageFetcher.toImageSource. On resume it stores the result,
 * marks label, and re-enters toImageSource with this frame in place of a real argument.
 */
package unnamed

// Continuation of toImageSource; the high bit of label marks a resumed call.
@CoroutineDebugInfo(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = [273], m = "toImageSource", v = 1)
class ToImageSourceContinuation(
    @JvmField val fetcher: NetworkImageFetcher,
    completion: ContinuationFrame?,
) : ContinuationFrame(completion) {
    @JvmField
    var body: NetworkBody? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return fetcher.toImageSource(null, this)
    }
}
