package unnamed

/**
 * Edge used for alignment calculation. Can be [START], [END], [TOP] and [BOTTOM].
 */
public enum class AlignEdge {
    START,
    END,
    TOP,
    BOTTOM;

    /**
     * Maps each edge one-to-one onto the Align value of the same name.
     */
    public fun toAlign(): Align {
        return when (this) {
            START -> Align.START
            END -> Align.END
            TOP -> Align.TOP
            BOTTOM -> Align.BOTTOM
        }
    }
}
