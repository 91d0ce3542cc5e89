/*
 * Maps every Int to 0, ignoring its argument, and holds no state.
 */
package unnamed

object ZeroMapper : (Int) -> Int {
  override fun invoke(value: Int): Int = 0
}
