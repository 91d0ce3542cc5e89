package unnamed

/**
 * An interface indicating an object having an isActive flag.
 */
interface HasActiveFlag : ElementBase {

    /**
     * A flag indicating whether something is active or not.
     */
    fun isActive(): Boolean
}
