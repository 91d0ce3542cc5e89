package unnamed

/**
 * Holds the view tag key for the navigation event dispatcher owner.
 */
public object NavigationEventOwnerLocals {

    /**
     * Key under which a [NavigationEventDispatcherOwner] is stored as a view tag.
     */
    @JvmField
    public val LocalNavigationEventDispatcherOwner: ViewTreeKey<NavigationEventDispatcherOwner> =
        object : ViewTreeKey<NavigationEventDispatcherOwner>() {
            // Tag id under which the owner is stored on a view and looked up again; the key only
            // works if this id stays the same.
            override fun tagId(): Int = R.id.view_tree_navigation_event_dispatcher_owner
        }
}
