/*
 * Looks up a download progress listener in the request attributes. When one is set, it builds a
 * new call around the old request and response, gives that response the listener and the original
 * content, and returns it. Otherwise it returns null.
 */
package unnamed

class BodyProgressRequestHandler(private val requestContext: ClientResponse) {
  operator fun invoke(): Any? {
    val listener =
        requestContext.call.request.attributes.getOrNull(BodyProgressAttributes.downloadProgressKey)
            ?: return null

    // Rebuilds the call so that its response reports download progress.
    return with(requestContext.call) {
      val progressListener = Trace(listener, 0)
      val originalContent = response.content
      val wrappedCall = SavedClientCall(client)
      wrappedCall.request = SavedRequest(wrappedCall, request)
      wrappedCall.response = SavedResponse(wrappedCall, response, progressListener, originalContent)
      wrappedCall.response
    }
  }
}
