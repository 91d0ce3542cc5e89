/*
 * Defines a singleton element that serves as its own Cache2 key.
 */
package unnamed

internal object CoroutineKeyElement : Cache2.Element, Cache2.Key<CoroutineKeyElement> {
    override val key: Cache2.Key<CoroutineKeyElement>
        get() = this
}
