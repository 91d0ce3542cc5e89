/*
 * Each read of value calls valueProvider. collect runs source through k76.b and p86.e inside
 * jt3.d, then forwards the values to the collector.
 */
package unnamed

class DerivedStateFlow<T>(
    @JvmField val valueProvider: uo6<T>,
    @JvmField val source: u66<T>
) : w4f<T> {
    override val value: T
        get() {
            return valueProvider.a()
        }

    override suspend fun collect(collector: v66<T>): Nothing = jt3.d {
        val state = p86.e(k76.b(source), this)
        state.collect(collector)
    }
}
