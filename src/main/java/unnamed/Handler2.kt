/*
 * A single-method interface, so a lambda taking a SizedSource can implement it.
 */
package unnamed

fun interface Handler2 {
    fun handle(source: SizedSource): Any?
}
