package unnamed

/**
 * A response received from the network, with its status code, timings, headers and body.
 */
class NetworkResponse(
    /** The response status code. */
    val code: Int = 200,
    /** Time of the request, in milliseconds. */
    val requestMillis: Long = 0,
    /** Time of the response, in milliseconds. */
    val responseMillis: Long = 0,
    /** The response headers. */
    val headers: Headers = Headers.DEFAULT,
    /** The response body. */
    val body: Body? = null,
    val delegate: Any? = null
) {

    /**
     * All six fields take part, including delegate, so two responses with equal data but different
     * delegates are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NetworkResponse) return false

        if (code != other.code) return false
        if (requestMillis != other.requestMillis) return false
        if (responseMillis != other.responseMillis) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (delegate != other.delegate) return false

        return true
    }

    /**
     * The same fields as equals are used, each folded in with factor 31; a null body or delegate
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + requestMillis.hashCode()
        result = 31 * result + responseMillis.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (delegate?.hashCode() ?: 0)
        return result
    }

    /**
     * The string includes the body and headers as they stand, so anything they hold appears in
     * logs.
     */
    override fun toString(): String {
        return "NetworkResponse(" +
            "code=$code, " +
            "requestMillis=$requestMillis, " +
            "responseMillis=$responseMillis, " +
            "headers=$headers, " +
            "body=$body, " +
            "delegate=$delegate)"
    }
}
