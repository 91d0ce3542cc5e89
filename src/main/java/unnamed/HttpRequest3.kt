/*
 * Request that is also a coroutine scope, taking its coroutine context from the owning client.
 */
package unnamed

interface HttpRequest3 : HttpRequestBase, ContextScope {
    abstract override val httpClient: State
    abstract override val method: RequestMethod
    abstract override val url: RequestUrl
    abstract override val attributes: ServiceRegistry2

    override val coroutineContext: Cache2
        get() = httpClient.coroutineContext
}
