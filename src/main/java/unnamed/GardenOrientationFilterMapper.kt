/*
 * Orders elements by their Orientations value, so any element that is not an Orientations throws
 * ClassCastException.
 */
package unnamed

import com.zenrinia.library.model.enums.Orientations

class GardenOrientationFilterMapper<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as Orientations).value(),
        (b as Orientations).value()
    )
}
