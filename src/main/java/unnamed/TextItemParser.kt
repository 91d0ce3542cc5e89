/*
 * Adds the trimmed slice of a header value as a named parameter, skipping slices that are blank.
 */
package unnamed

fun addTrimmedItem(
    values: ValueHolder<ArrayList<HeaderParam>>,
    headerValue: String,
    trimStart: Int,
    trimEnd: Int,
    headerName: String
) {
    val trimmedValue = headerValue.substring(trimStart, trimEnd).trim()
    if (trimmedValue.isEmpty()) return
    values.value.add(HeaderParam(trimmedValue, headerName))
}
