/*
 * Reads the method, the built url, the attributes and the headers from the builder once, at
 * construction.
 */
package unnamed

class HttpRequest(builder: RequestBuilder) : ClientRequest {

    override val method: HttpMethod = builder.method
    override val url: Url = builder.url.build()
    override val attributes: Attributes = builder.attributes
    override val body: Headers =
        HeadersImpl(builder.headers.values, true)

    /**
     * Reading call always throws IllegalStateException.
     */
    override val call: HttpCall
        get() = error("Call is not initialized")
}
