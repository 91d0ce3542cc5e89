/*
 * Deferred update. When get runs, it writes the selection, items and extras captured at
 * construction into the three MutableState fields of a ContentState2, then returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class StateBinder implements Supplier {
    public final ContentState2 state;
    public final Selection selection;
    public final List items;
    public final List extras;

    public StateBinder(final ContentState2 state, final Selection selection, final List items, final List extras) {
        this.state = state;
        this.selection = selection;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public final Object get() {
        final ContentState2 state = this.state;
        ((MutableState)state.selection).setValue(this.selection);
        ((MutableState)state.items).setValue(this.items);
        ((MutableState)state.extras).setValue(this.extras);
        return Unit2.INSTANCE;
    }
}
