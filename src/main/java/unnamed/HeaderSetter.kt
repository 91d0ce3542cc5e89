/*
 * Writes each name and value into the response builder, skipping exactly "Content-Length"
 * (case-sensitive) when skipContentLength is true.
 */
package unnamed

class HeaderSetter(
    val skipContentLength: Boolean,
    val headers: Response2.ResponseBuilder
) : Function2<String, String, Unit> {
    override fun invoke(name: String, value: String) {
        if (!skipContentLength || name != "Content-Length") {
            headers[name] = value
        }
    }
}
