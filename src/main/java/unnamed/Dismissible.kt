package unnamed

/**
 * A [Lifecycle] that can be dismissed.
 */
interface Dismissible : Lifecycle {
    /**
     * Dismisses this component.
     */
    fun dismiss()

    interface Guard {

        /**
         * Returns true when dismissal is currently allowed.
         */
        fun canDismiss(): Boolean
    }
}
