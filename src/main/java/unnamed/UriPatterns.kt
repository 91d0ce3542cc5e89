/*
 * Shared patterns, wrapped in ClassifiedArgs, for brace placeholders, path segments and URI
 * schemes.
 */
package unnamed

object UriPatterns {
    val PLACEHOLDER_PATTERN = ClassifiedArgs("\\{(.+?)\\}")
    val PATH_SEGMENT_PATTERN = ClassifiedArgs("([^/]*?|)")
    val SCHEME_PATTERN = ClassifiedArgs("^[a-zA-Z][a-zA-Z0-9+\\-.]*:")
}
