/*
 * Declares a one-argument transformation that is also a Result2 of its output type.
 */
package unnamed

interface Transformer2<P1, R>: Result2<R> {
    fun transform(input: P1): R
}
