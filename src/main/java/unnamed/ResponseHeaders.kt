/*
 * Reads the Content-Length and Content-Type headers. Each gives null when the header is absent,
 * and length is also null when it isn't numeric.
 */
package unnamed

fun annotatedDuration(value: AnnotatedDuration): Long? {
    return value.headers().get("Content-Length")?.toLongOrNull()
}

fun annotatedAnimatable(value: OriginalValueHolder): ContentTypeValue? {
    return value.headers().get("Content-Type")?.let { ContentTypeValue.parse(it) }
}
