/*
 * A fun interface, so a lambda can supply its nullable value on demand.
 */
package unnamed

fun interface ValueProvider8 {
    fun get(): Any?
}
