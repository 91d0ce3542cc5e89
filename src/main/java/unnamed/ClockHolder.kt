/*
 * Holds one shared StaticLocal whose supplier creates an AnimationSize set to
 * AnimationSize.defaultSize.
 */
package unnamed

internal object ClockHolder {
    val clock = StaticLocal(ClockSupplier)

    private object ClockSupplier : Supplier<AnimationSize> {
        override fun create() = AnimationSize(AnimationSize.defaultSize)
    }
}
