/*
 * Holds a mutable start, end and position window over an optional char array.
 */
package unnamed

class CharSlice(
    @JvmField var chars: CharArray? = null,
    @JvmField var start: Int = 0,
    @JvmField var end: Int = 0,
    @JvmField var position: Int = 0
) {
    fun length(): Int = end - start

    override fun toString(): String {
        return ""
    }
}
