/*
 * Parses dotted version text into three integers and packs them into one comparable Int.
 */
package unnamed

/**
 * A dotted version such as "11.18.0"; numericValue orders versions with up to three parts below
 * 1000 each.
 */
class ParsedVersion(val major: Int, val minor: Int, val patch: Int) {
    /**
     * Example: 11.18.0 gives 11,018,000.
     */
    val numericValue: Int
        get() = major * 1_000_000 + minor * 1_000 + patch
}

/**
 * Parses "major[.minor[.patch]]"; missing parts count as 0. Null when a part is not a number.
 */
fun String.parseVersion(): ParsedVersion? {
    val parts = trim().split('.')
    if (parts.isEmpty() || parts.size > 3) return null
    // This return leaves parseVersion itself, so any non-numeric part, even the empty one in
    // "11..0", makes the whole result null.
    val numbers = parts.map { it.toIntOrNull() ?: return null }
    return ParsedVersion(numbers[0], numbers.getOrElse(1) { 0 }, numbers.getOrElse(2) { 0 })
}
