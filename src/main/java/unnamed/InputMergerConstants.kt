/*
 * Holds default merge flags and registers the "InputMerger" tag when the object is first used.
 */
package unnamed

object InputMergerConstants {
    val DEFAULT_FLAGS: Int = 0

    init {
        LoggerFactory.tagFor("InputMerger")
    }
}
