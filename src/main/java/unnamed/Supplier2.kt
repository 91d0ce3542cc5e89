/*
 * As a fun interface it can be written as a Kotlin lambda; the result is untyped and may be null.
 */
package unnamed

/** Supplies a value at each call. */
fun interface Supplier2 {
    fun get(): Any?
}
