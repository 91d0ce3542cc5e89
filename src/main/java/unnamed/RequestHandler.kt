/*
 * Contract for handling one request, given as Any, within a RequestContext.
 */
package unnamed

interface RequestHandler<T, V> {

    fun handle(requestInfo: Any, context: RequestContext): HandlerResult
}
