package unnamed

/**
 * The type with only one value: the Unit object. This type corresponds to the `void` type in Java.
 */
public object htg {
    /**
     * Matches the text of the standard Unit, so printed values read the same.
     */
    override fun toString() = "kotlin.Unit"
}
