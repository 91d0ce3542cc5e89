/*
 * Immutable name and value pair; the value may be null.
 */
package unnamed

public data class ValueElement(public val name: String, public val value: Any?)
