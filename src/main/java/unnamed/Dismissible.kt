package unnamed

/**
 * A [Lifecycle] that can be dismissed.
 */
interface Dismissible : Lifecycle {
    /**
     * Dismisses this component.
     */
    fun dismiss()
}
