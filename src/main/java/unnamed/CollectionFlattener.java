/*
 * Maps a scheduler to the Iterable of items it exposes.
 */
package unnamed;

import java.util.Collection;

public final class CollectionFlattener implements Transformer2 {
    @Override
    public final Object transform(Object storeItem) {
        Scheduler scheduler = (Scheduler) storeItem;
        // A null input throws NullPointerException here.
        scheduler.getClass();
        // An ItemRepository yields its cached snapshot items joined with a fresh loadItems(false);
        // any other scheduler yields getItems().
        ItemRepository clientItemStore = (scheduler instanceof ItemRepository) ? (ItemRepository) scheduler : null;
        Collection collection = clientItemStore != null ? CollectionJoiner.plus(clientItemStore.snapshotCache.snapshot().items, (Iterable) clientItemStore.loadItems(false)) : scheduler.getItems();
        return (Iterable) collection;
    }
}
