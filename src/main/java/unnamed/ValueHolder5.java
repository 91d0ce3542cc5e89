package unnamed;

/**
 * Holds a reference to a {@link LazyMessage} with volatile semantics.
 */
public class ValueHolder5 {
    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    public volatile LazyMessage ref;
}
