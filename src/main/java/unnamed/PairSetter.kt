/*
 * Declares a two-float setter; its helper calls a PairTarget with the given first value and 0 as
 * the second.
 */
package unnamed

fun interface PairSetter {
  fun set(first: Float, second: Float)

  companion object {
    @JvmStatic
    fun setFirst(target: PairTarget, first: Float) {
      target.set(first, 0.0f)
    }
  }
}
