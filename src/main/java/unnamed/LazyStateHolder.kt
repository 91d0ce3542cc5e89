/*
 * Builds state during construction as a ggf around hs0(this, 3).
 */
package unnamed

class LazyStateHolder(
  @JvmField val owner: we5,
) {
    @JvmField
    val state: ggf<Any?>

    init {
        val initializer = hs0(this, 3)
        state = ggf(initializer)
    }
}
