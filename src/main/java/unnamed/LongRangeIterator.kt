/*
 * Iterates longs from first up to last inclusive in steps of one. When first is greater than last,
 * the range has no elements.
 */
package unnamed

class LongRangeIterator(first: Long, val last: Long) : Iterator<Long> {

  val step: Long = 1L
  var hasNextValue = if (step > 0) first <= last else first >= last
  var nextValue = if (hasNextValue) first else last

  override fun hasNext(): Boolean = hasNextValue

  override fun next(): Long {
    val value = nextValue
    // When the value reaches last, the iterator clears hasNextValue instead of adding the step.
    // This avoids overflow when last is Long.MAX_VALUE. For example, a range from 3 to 5 yields 3,
    // 4 and 5.
    if (value == last) {
      if (!hasNextValue) {
        Diagnostics.fail()
        return 0.toLong()
      }
      hasNextValue = false
    }
    else {
      nextValue += step
    }
    return value
  }
}
