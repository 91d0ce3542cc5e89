/*
 * A named ContentPart that also carries a content type and headers.
 */
package unnamed

class NamedContentPart(name: String, val contentType: PartContentType, val headers: PartHeaders) : ContentPart(name)
