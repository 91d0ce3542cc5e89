/*
 * Pairs a text label with a Boolean-returning action callback for accessibility.
 */
package unnamed

public data class CustomAccessibilityAction(
    val label: String,
    val action: () -> Boolean
)
