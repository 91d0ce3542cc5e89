/*
 * Two helpers that always throw, one an IllegalArgumentException and one an IllegalStateException,
 * with the given message.
 */
package unnamed

object Preconditions4 {

    @JvmStatic
    fun failIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
