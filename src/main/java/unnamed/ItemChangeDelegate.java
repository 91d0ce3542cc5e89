/*
 * Rebinds the holder to the changed item and ignores the boolean flag.
 */
package unnamed;

public final class ItemChangeDelegate implements Item.Listener {
    @Override
    public final void onItemChanged(Item.ItemHolder itemHolder, Item item, boolean z) {
        itemHolder.bind(item);
    }
}
