/*
 * A single-method interface, usable as a lambda, that resolves a timestamp to GestureStateInputs
 * or null.
 */
package unnamed

fun interface TimestampResolver {
    fun resolveAt(stamp: Long): GestureStateInputs?
}
