package unnamed;

/**
 * Runs one of the owner's configured actions: refreshAction when refresh is enabled, otherwise
 * action. A null action is skipped, and Unit is always returned.
 */
public final class ReleaseAction implements Supplier2 {
    public final ViewStateHolder owner;

    public ReleaseAction(ViewStateHolder viewStateHolder) {
        this.owner = viewStateHolder;
    }

    @Override
    public final Object get() {
        ConfigState configState = this.owner.configState;
        // The branches are exclusive: with refresh enabled, a null refreshAction does not fall
        // back to action.
        if (configState.isRefreshEnabled()) {
            RefreshAction refreshAction = configState.refreshAction;
            if (refreshAction != null) {
                refreshAction.run();
            }
        } else {
            Action action = configState.action;
            if (action != null) {
                action.run();
            }
        }
        return Unit2.INSTANCE;
    }
}
