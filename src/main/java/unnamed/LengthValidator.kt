/*
 * Accepts strings of at most 254 characters; length 255 fails.
 */
package unnamed

object LengthValidator {
    @JvmStatic
    fun isWithinLimit(s: String): Boolean {
        return s.length < 255
    }
}
