/*
 * Wraps an Int so two modes are equal, hash and print by that value alone.
 */
package unnamed

@TypeAnnotation
class TextObfuscationMode(val value: Int) {
    override fun equals(other: Any?): Boolean = other is TextObfuscationMode && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "TextObfuscationMode(value=$value)"
}
