/*
 * IllegalArgumentException subtype that passes its message, which may be null, to the parent.
 */
package unnamed

class InvalidArgumentException(message: String?) : IllegalArgumentException(message)
