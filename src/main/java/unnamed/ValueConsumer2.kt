/*
 * Functional interface taking one value, so a Kotlin lambda can implement it.
 */
package unnamed

fun interface ValueConsumer2<T> {
    fun accept(value: T)
}
