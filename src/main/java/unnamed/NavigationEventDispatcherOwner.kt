package unnamed

/**
 * Interface for an owner of a [NavigationEventDispatcher].
 */
public interface NavigationEventDispatcherOwner {
    /** Returns the [NavigationEventDispatcher] owned by this owner. */
    public fun getNavigationEventDispatcher(): NavigationEventDispatcher
}
