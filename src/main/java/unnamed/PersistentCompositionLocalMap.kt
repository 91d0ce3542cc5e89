/*
 * Persistent hash map from composition locals to their state holders. A put or a builder's build
 * yields a new map that reuses the root node, or the same instance when nothing changed. Reads go
 * through readLocalValue.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal

internal class PersistentCompositionLocalMap constructor(
    root: HashNode<CompositionLocal<Any?>, State<Any?>>,
    size: Int,
) : PersistentHashMapBase<CompositionLocal<Any?>, State<Any?>>(root, size),
    BindingBuilderFactory {

    companion object {
        @Suppress("UNCHECKED_CAST")
        val Empty: PersistentCompositionLocalMap =
            PersistentCompositionLocalMap(
                HashNode.EMPTY as HashNode<CompositionLocal<Any?>, State<Any?>>,
                0
            )
    }

    override fun <T> read(key: CompositionLocal<T>): T = readLocalValue(this, key)

    class Builder(
        private var source: PersistentCompositionLocalMap
    ) : PersistentHashMapBuilder<CompositionLocal<Any?>, State<Any?>>(source) {
        // Whatever is built becomes the builder's new source, so building again with no edits in
        // between returns that same instance.
        override fun build(): PersistentCompositionLocalMap =
            when {
                // An unchanged root means the builder made no edits, so the source map is returned
                // instead of a new one.
                root === source.root -> source
                else -> {
                    ownership = MutabilityOwnership()
                    PersistentCompositionLocalMap(root, size)
                }
            }.also { source = it }
    }

    override fun builder(): Builder = Builder(this)

    override fun toBuilder(): Builder = Builder(this)

    override fun put(key: CompositionLocal<Any?>, value: State<Any?>): PersistentCompositionLocalMap {
        // A null result means the node reports no change, so this map is returned as is; otherwise
        // size is adjusted by the result's sizeDelta.
        val result = root.put(key, key.hashCode(), 0, value) ?: return this
        return PersistentCompositionLocalMap(result.newNode, size + result.sizeDelta)
    }

}
