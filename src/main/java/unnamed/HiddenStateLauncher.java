/*
 * Hides a sheet on request. If the sheet state's confirmValueChange callback accepts the Hidden
 * value, it launches a hide task in the captured scope and, when that job completes, runs a
 * completion handler given the state and the delegate; otherwise it does nothing.
 */
package unnamed;

public final class HiddenStateLauncher implements Supplier2 {
    public final SheetState state;
    public final CoroutineScope scope;
    public final Supplier2 delegate;

    public HiddenStateLauncher(CoroutineScope scope, Supplier2 delegate, SheetState state) {
        this.state = state;
        this.scope = scope;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        SheetState state = this.state;
        if ((Boolean)state.draggableState.confirmValueChange.transform(SheetVisibility.Hidden)) {
            HideSheetTask task = new HideSheetTask(state, null);
            CoroutineScope scope = this.scope;
            CoroutineBuilders.launchWithDefaults(scope, null, null, task, 3).invokeOnCompletion(new HiddenCompletionHandler(state, this.delegate));
        }

        return Unit2.INSTANCE;
    }
}
