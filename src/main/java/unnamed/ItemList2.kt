/*
 * Wraps a list of CollectionEntry objects as an ItemCollection.
 */
package unnamed

class ItemList2(val items: List<CollectionEntry>) : ItemCollection
