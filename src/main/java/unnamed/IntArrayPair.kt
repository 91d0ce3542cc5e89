/*
 * Holds two IntArrays side by side; their lengths are not checked against each other.
 */
package unnamed

class IntArrayPair(
    val keys: IntArray,
    val values: IntArray,
)
