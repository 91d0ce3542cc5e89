/*
 * On each get, reads the current item content from the state holder and the latest interval
 * content from the layout state, then builds a new LazyItemProvider from both.
 */
package unnamed;

public final class LazyItemFactory implements Supplier2 {
    public final LazyLayoutState owner;
    public final StateHolder stateHolder;

    public LazyItemFactory(StateHolder holder, LazyLayoutState state) {
        this.stateHolder = holder;
        this.owner = state;
    }

    @Override
    public final Object get() {
        ItemContent content = (ItemContent) this.stateHolder.getValue();
        LazyLayoutState owner = this.owner;
        androidx.compose.foundation.lazy.layout.d intervals = new androidx.compose.foundation.lazy.layout.d((IntervalContent) owner.content.latest.getValue(), content);
        return new LazyItemProvider(owner, content, intervals);
    }
}
