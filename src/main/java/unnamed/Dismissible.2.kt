package unnamed

interface Dismissible {

    /**
     * Returns true when dismissal is currently allowed.
     */
    fun canDismiss(): Boolean
}
