/*
 * Per-item callback that skips any item whose key is in the registry's excluded set; for other
 * items it passes the index and item to the controller and then emits one change signal.
 */
package unnamed;

public final class ItemVisitor implements BinaryFunction {
    public final ItemRegistry registry;
    public final ItemController controller;

    public ItemVisitor(ItemRegistry registry, ItemController controller) {
        this.registry = registry;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = (Integer) o;
        Item item = (Item) o1;
        if (!registry.excluded.contains(item.key)) {
            ItemController controller = this.controller;
            controller.onItem(index, item);
            controller.changes.emit(UnitResult.INSTANCE);
        }
        return UnitResult.INSTANCE;
    }
}
