/*
 * Converts between floats in a minimum-to-maximum range and T values.
 */
package unnamed

interface RangeValueConverter<T> {
    val minimum: Float
    val maximum: Float
    fun createValueAt(fraction: Float): T
    fun createValue(value: Float, allowOverflow: Boolean): T
    fun isInRange(value: T): Boolean
    fun fractionOf(value: T): Float
}
