/*
 * Provides a factory that creates a ScopedHolder from each scope and key it is given.
 */
package unnamed

class ScopedHolder(scope: HolderScope, val key: HolderKey) {

    class ScopedHolderFactory() : HolderFactory<ScopedHolder> {
        override fun create(scope: HolderScope, key: HolderKey): ScopedHolder {
            return ScopedHolder(scope, key)
        }
    }
}
