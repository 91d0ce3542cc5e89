/*
 * Immutable pair of two zga values.
 */
package unnamed

class ValuePair(
    val first: zga,
    val second: zga
)
