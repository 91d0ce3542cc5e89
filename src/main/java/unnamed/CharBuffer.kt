/*
 * Holds a start/end window over a character array together with a hash field.
 */
package unnamed

class CharBuffer {
    var hash = 0
    var chars: CharArray? = null
    var start = 0
    var end = 0

    /**
     * E.g. start 3 and end 8 give a length of 5.
     */
    val length: Int
        get() = end - start

    override fun toString(): String {
        return ""
    }
}
