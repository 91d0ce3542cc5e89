/*
 * A coroutine context element carrying one mutable flag, looked up through the shared companion
 * key.
 */
package unnamed

class FlagCoroutineElement : AbstractContextElement(key) {
    companion object {
        val key = Key()
    }

    @JvmField
    var active: Boolean = false

    class Key : Cache2.Key<FlagCoroutineElement>
}
