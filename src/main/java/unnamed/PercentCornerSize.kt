/*
 * Turns a percentage into a corner size measured against the smaller side of a size. It also
 * defines value equality by percent.
 */
package unnamed

class PercentCornerSize(val percent: Float) : SizeToFloat {
  init {
    // A value outside 0 to 100 is only logged, and the instance is still built.
    if (percent < 0.0F || percent > 100.0F) {
      Log2.log("The percent should be in the range of [0, 100]")
    }
  }

  override fun convert(size: Long, density: DensityConverter2): Float {
    val c = Size3.getMinDimension(size)
    // For example, 25 percent with a minimum dimension of 80 gives 20.
    return percent / 100.0F * c
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is PercentCornerSize) {
      return false
    } else {
      // compareTo treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which stays
      // consistent with Float.hashCode.
      return percent.compareTo(other.percent) == 0
    }
  }

  override fun hashCode(): Int = percent.hashCode()

  override fun toString(): String {
    return "CornerSize(size = ${percent}%)"
  }
}
