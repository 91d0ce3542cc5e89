/*
 * Runs one of two actions chosen by kind and returns Unit2.INSTANCE. Kind 0 refreshes a
 * PlayerHolder's local state from its composition local and starts or cancels its job to match
 * isEnabled. Any other kind invokes the Painter's callback as a Supplier2.
 */
package unnamed;

public final class FlowSyncAction implements Supplier2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Starts or cancels the holder's job so that it follows the enabled state
                PlayerHolder holder = (PlayerHolder) this.target;
                holder.localState = (LocalState) CompositionLocals.currentValueOf(holder, LocalKeys.stateLocal);
                holder.config.enabled = holder.isEnabled();
                // Checking job == null keeps repeated calls while enabled from launching a second
                // job.
                if (holder.isEnabled() && holder.job == null) {
                    holder.job = CoroutineLauncher.launch(holder.getScope(), null, null, new PlayerSyncBlock(holder, null), 3);
                } else if (!holder.isEnabled()) {
                    JobHandle job = holder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Clearing the reference lets a later call made while enabled launch a new
                    // job.
                    holder.job = null;
                }
                return Unit2.INSTANCE;
            default:
                ((Supplier2) ((Painter) this.target).callback).get();
                return Unit2.INSTANCE;
        }
    }

    public FlowSyncAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        super();
    }
}
