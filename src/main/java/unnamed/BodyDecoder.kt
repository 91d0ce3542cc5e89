/*
 * Wraps a response body already read into memory in saved request and response objects, checks its
 * size against the response's declared content length, and lets the body be received more than
 * once.
 */
package unnamed

// Call whose response body has already been read into memory.
class BodyDecoder : HttpCall {

    val allowDoubleReceive = true

    constructor(client: Client, originalRequest: Request, originalResponse: Response, body: ByteArray) : super(client) {
        this.request = SavedRequest(this, originalRequest)
        this.response = SavedResponse(this, body, originalResponse)

        Checks.checkContentLength(ContentLengths.of(originalResponse), body.size, originalRequest.method)
    }

    override fun allowsDoubleReceive() = allowDoubleReceive
}
