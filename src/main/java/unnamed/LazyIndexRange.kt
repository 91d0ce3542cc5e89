/*
 * Holds an index range of lazy content, rejecting a negative start or a non-positive size.
 */
package unnamed

class LazyIndexRange<T>(
    val startIndex: Int,
    val size: Int,
    val intervalContent: androidx.compose.foundation.lazy.layout.a.a_2,
) {
    init {
        if (startIndex < 0) {
            fail("startIndex should be >= 0")
        }
        if (size <= 0) {
            fail("size should be > 0")
        }
    }
}
