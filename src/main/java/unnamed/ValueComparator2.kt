/*
 * Orders items by their PropertyType value(); compareValues puts nulls first.
 */
package unnamed

import java.util.Comparator

class ValueComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as PropertyType).value(), (b as PropertyType).value())
}
