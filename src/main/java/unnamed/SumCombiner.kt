/*
 * Every measurement calls both parts with the same arguments and returns the sum, so widths 40 and
 * 25 give 65. Sums are plain Int addition. Equality compares both parts, and the text form reads
 * (left + right).
 */
package unnamed

// Adds up the results of two calculators
class SumCombiner(
  @JvmField val left: WidthCalculator,
  @JvmField val right: CalculatorWrapper
) : WidthCalculator {
  override fun measureWidth(context: SizeContext): Int {
    val leftWidth = left.measureWidth(context)
    return leftWidth + right.measureWidth(context)
  }

  override fun measureHeight(
    context: SizeContext,
    direction: Direction
  ): Int {
    val leftHeight = left.measureHeight(context, direction)
    return leftHeight + right.measureHeight(context, direction)
  }

  override fun minIntrinsicWidth(context: SizeContext): Int {
    val leftWidth = left.minIntrinsicWidth(context)
    return leftWidth + right.minIntrinsicWidth(context)
  }

  override fun minIntrinsicHeight(
    context: SizeContext,
    direction: Direction
  ): Int {
    val leftHeight = left.minIntrinsicHeight(context, direction)
    return leftHeight + right.minIntrinsicHeight(context, direction)
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is SumCombiner -> other.left == left && other.right == right
      else -> false
    }
  }

  /**
   * The hash uses right.wrapped rather than right itself: 31 times the wrapped hash, plus left's
   * hash.
   */
  override fun hashCode(): Int = (31 * right.wrapped.hashCode()) + left.hashCode()

  override fun toString(): String = "($left + $right)"
}
