package unnamed;

/**
 * Builds a debug log message lazily, so the string is only assembled when it is requested.
 */
public final class ScrollStateMessage implements NoArgFunction {
    public final String state;
    public final PagerRecyclerView recyclerView;

    public ScrollStateMessage(String str, PagerRecyclerView pagerRecyclerView) {
        this.state = str;
        this.recyclerView = pagerRecyclerView;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        boolean internalScroll = this.recyclerView.isInternalScroll;
        return "ThomasPager RecyclerView onScrollStateChanged=" + this.state + " isInternalScroll=" + internalScroll;
    }
}
