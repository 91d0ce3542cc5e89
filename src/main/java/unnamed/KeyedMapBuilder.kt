/*
 * Adds no members; it passes the builder and path to BuilderIteratorBase, iterating keys.
 */
package unnamed

class KeyedMapBuilder<K : Any, V : Any>(builder: awb<K, V>, path: Array<TrieNodeCursor>) : BuilderIteratorBase<K, V, K>(builder, path)
