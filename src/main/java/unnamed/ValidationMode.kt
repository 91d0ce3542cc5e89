/*
 * Three validation levels, each with a lowercase description; isIgnore and isWarning test for
 * IGNORE and WARN.
 */
package unnamed

public enum class ValidationMode(public val description: String) {

    IGNORE("ignore"),

    WARN("warn"),

    STRICT("strict");

    public val isIgnore: Boolean get() { return this == IGNORE }
    public val isWarning: Boolean get() { return this == WARN }

    public companion object
}
