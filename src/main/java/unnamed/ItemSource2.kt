/*
 * A source that also exposes its contents as composable items.
 */
package unnamed

internal interface ItemSource2<T> : Source<T> {
    fun getItems(): List<ComposableContent<T>>
}
