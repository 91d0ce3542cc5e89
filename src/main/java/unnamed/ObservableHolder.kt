/*
 * Holds a list, a separate lock object and an optional callback.
 */
package unnamed

class ObservableHolder<T> {
    var lock: Any = Any()
    val items = ArrayList<T>()
    var callback: HolderCallback? = null
}
