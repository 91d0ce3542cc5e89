package unnamed

/**
 * Holds a shared static instance.
 */
object SharedInstanceHolder2 {
    /**
     * Exposed as a plain static field, so access is not synchronized.
     */
    @JvmField
    var sharedInstance: SharedInstance? = null
}
