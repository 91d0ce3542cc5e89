/*
 * Deferred list that always reports itself as non-empty, whatever its contents.
 */
package unnamed

class NeverEmptyList(
    collectionDefaults: CollectionDefaults,
    supplier: Supplier2
) : DeferredList(collectionDefaults, supplier) {
    override fun isEmpty(): Boolean = false
}
