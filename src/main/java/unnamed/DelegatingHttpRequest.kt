/*
 * Wraps another request, forwarding content, attributes, coroutine context, method and URL to it,
 * while reporting the owning delegated call as its call.
 */
package unnamed

class DelegatingHttpRequest(
    val owner: DelegatedCall,
    val delegate: HttpRequest
) : HttpRequest {
    override val call: HttpClientCall get() = owner
    override val content: OutgoingContent get() = delegate.content
    override val attributes: ServiceRegistry2 get() = delegate.attributes
    override val coroutineContext: Cache2 get() = delegate.coroutineContext
    override val method: HttpMethod get() = delegate.method
    override val url: Url get() = delegate.url
}
