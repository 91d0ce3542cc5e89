/*
 * Passes a RepositoryItem to the stored ItemRepository's onItemRemoved and returns Unit2.
 * getClass() makes a null item throw before the repository is called.
 */
package unnamed;

public final class EventHandlerFunction implements Transformer2 {
    public final ItemRepository handler;

    public EventHandlerFunction(ItemRepository itemRepository) {
        this.handler = itemRepository;
    }

    @Override
    public final Object transform(Object obj) {
        RepositoryItem item = (RepositoryItem) obj;
        item.getClass();
        this.handler.onItemRemoved(item);
        return Unit2.INSTANCE;
    }
}
