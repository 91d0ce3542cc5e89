/*
 * Dismissal modes as a plain enum with no attached values.
 */
package unnamed

public enum class DismissMode {
    NONE,
    DISMISS,
    FIRST
}
