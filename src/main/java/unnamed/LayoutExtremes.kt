/*
 * Returns the largest value read for keys when pickMax is true and the smallest when it is false.
 * If nothing was read, it returns fallback; for example, values 3, 7, 5 with pickMax give 7.
 */
package unnamed

object LayoutExtremes {
    fun selectExtremum(source: ValueTable.Reader, pickMax: Boolean, keys: Array<SizeCalculator>, fallback: Float): Float {
        var result = Float.NaN
        for (key in keys) {
            val value = source.read(key)
            if (result.isNaN() || (value > result) == pickMax) {
                result = value
            }
        }
        return if (result.isNaN()) fallback else result
    }
}
