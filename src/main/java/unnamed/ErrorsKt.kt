/*
 * Always throws IllegalArgumentException with msg, so its return type is Nothing.
 */
package unnamed

fun fail(msg: String): Nothing {
    throw IllegalArgumentException(msg)
}
