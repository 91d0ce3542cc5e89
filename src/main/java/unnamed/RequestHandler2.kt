/*
 * Contract for a request handler with boolean-returning handlers, plus a Factory that builds a
 * nullable HandlerResult from a request and an EventAdapter.
 */
package unnamed

interface RequestHandler2 {
    fun handleRequest(request: RequestPayload): Boolean

    fun handleUrl(url: String): Boolean

    fun cancel()

    fun handleError(error: Int, msg: String): Boolean

    fun interface Factory {
        fun create(
            ctx: HttpRequest,
            queue: EventAdapter
        ): HandlerResult?
    }
}
