/*
 * Holders point back to their source TypeArray, and asMutable returns a MutableHolder that is also
 * a LoadableState.
 */
package unnamed

interface TypeArray<V> : CallableInfo<V> {
    interface Holder<V> {

        public fun getSource(): TypeArray<V>
    }

    interface MutableHolder<V> : Holder<V>, LoadableState<V>

    fun asMutable(): MutableHolder<V>
}
