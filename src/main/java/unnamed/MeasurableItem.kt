package unnamed

/**
 * An item that can be measured.
 */
interface MeasurableItem {
    /**
     * Null when the item gives no spec.
     */
    val spec: ItemMeasureSpec?

    val count: Int

    /**
     * Defaults to 0 when not overridden.
     */
    val priority: Int
        get() = 0
}
