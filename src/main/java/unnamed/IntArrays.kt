/*
 * Holds one shared empty IntArray; initializing the object also constructs an IntContainer with
 * argument 0.
 */
package unnamed

object IntArrays {
    init {
        IntContainer(0)
    }

    @JvmField
    val emptyIntArray = intArrayOf()
}
