package unnamed

/**
 * Visibility of the toolbar; [toString] gives the raw value.
 */
enum class ToolbarVisibility(val value: String) {
    DISABLED("disabled"),
    VISIBLE("visible"),
    HIDDEN("hidden"),
    ;

    /**
     * Gives the lowercase raw value rather than the constant name.
     */
    override fun toString(): String = value
}
