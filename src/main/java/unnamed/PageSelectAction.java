package unnamed;

/**
 * Supplier that selects the stored page index on the screen each time it runs, then returns true.
 */
public final class PageSelectAction implements Supplier2 {
    public final Screen screen;
    public final int index;

    public PageSelectAction(Screen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object get() {
        this.screen.selectPage(this.index);
        return Boolean.TRUE;
    }
}
