/*
 * Defines three request-extra keys with defaults: a method of GET, the default headers, and a null
 * body.
 */
package unnamed

object RequestKeys {
    val methodKey = RequestExtras.Key<String>("GET")
    val versionKey = RequestExtras.Key(RequestHeaders.DEFAULT)
    val bodyKey: RequestExtras.Key<RequestBody?> = RequestExtras.Key<RequestBody?>(null)
}
