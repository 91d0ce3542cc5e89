/*
 * Supplies the current item list held in the screen state's items holder each time get is called.
 */
package unnamed;

import java.util.List;

public final class ListProvider implements Supplier2 {
    public final ItemsScreen.State state;

    public ListProvider(ItemsScreen.State state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        return (List) state.items.getValue();
    }
}
