package unnamed;

/**
 * Each get() returns the same constant message about pausing the story on a page change.
 */
public final class StoryPauseLogger implements Supplier2 {
    @Override
    public final Object get() {
        return "Page change: pausing story (touch exploration)";
    }
}
