/*
 * Type that hands out an iterator, as OnceSequence does.
 */
package unnamed

interface Sequence<T> {
    operator fun iterator(): Iterator<T>
}
