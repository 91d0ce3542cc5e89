/*
 * Forwards only LayoutEvent.Handled values to the downstream collector and silently drops every
 * other emitted value.
 */
package unnamed

public class BannerEventFilter<T> internal constructor(
    val downstream: ValueCollector<Any?>,
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is LayoutEvent.Handled) {
            downstream.emit(value)
        }
    }
}
