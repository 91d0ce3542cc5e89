/*
 * Launches a coroutine in the stored scope that runs a DebugInfoBottomSheetLambda over the sheet
 * state. Its completion handler wraps the resettable, and that handler runs whether the job
 * completes, fails or is cancelled.
 */
package unnamed;

public final class ScopedLaunchAction2 implements Supplier2 {
    public final CoroutineScope scope;
    public final SheetState flow;
    public final Resettable collector;

    public ScopedLaunchAction2(CoroutineScope coroutineScope, SheetState stateFlow, Resettable resettable) {
        this.scope = coroutineScope;
        this.flow = stateFlow;
        this.collector = resettable;
    }

    @Override
    public final Object get() {
        CoroutineBuilders.launch(scope, null, null, new DebugInfoBottomSheetLambda(flow, null), 3).invokeOnCompletion(new CompletionHandler(collector));
        return Unit2.INSTANCE;
    }
}
