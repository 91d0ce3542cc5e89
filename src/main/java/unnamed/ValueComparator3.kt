/*
 * Orders PropertyType values by value(), with nulls sorting first.
 */
package unnamed

import java.util.Comparator

class ValueComparator3 : Comparator<PropertyType> {
    override fun compare(first: PropertyType, second: PropertyType): Int =
        compareValues(first.value(), second.value())
}
