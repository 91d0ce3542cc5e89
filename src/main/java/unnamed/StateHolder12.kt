/*
 * A value holder that also exposes its backing mutable state.
 */
package unnamed

internal interface StateHolder12<T> : MutableValueHolder<T> {
    val state: MutableState2<T>
}
