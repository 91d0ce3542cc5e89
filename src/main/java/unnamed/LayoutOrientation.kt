package unnamed

/**
 * The primary layout axis.
 */
public enum class LayoutOrientation {
    /** Places items side by side horizontally. */
    Horizontal,

    /** Stacks items vertically (top to bottom). */
    Vertical,
}
