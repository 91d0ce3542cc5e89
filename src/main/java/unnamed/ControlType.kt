/*
 * Two control kinds, each carrying a string value, whose toString is the lowercased constant name.
 */
package unnamed

public enum class ControlType(internal val value: String) {
    SWITCH("switch"),
    CHECKBOX("checkbox");

    public override fun toString(): String {
        return name.lowercase()
    }

    public companion object
}
