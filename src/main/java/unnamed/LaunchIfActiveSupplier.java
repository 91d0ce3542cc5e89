/*
 * Starts a PagerForwardPaging coroutine in the given scope only while the manager job is active,
 * and its Boolean result tells whether one was launched. When the job is inactive, nothing runs
 * and false is returned.
 */
package unnamed;

public final class LaunchIfActiveSupplier implements Fn0 {
    public final ManagerJob managerJob;
    public final ScopeHandle scope;

    public LaunchIfActiveSupplier(ManagerJob managerJob, ScopeHandle scope) {
        this.managerJob = managerJob;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ManagerJob managerJob = this.managerJob;
        boolean launched;
        if (managerJob.isActive()) {
            PagerForwardPaging block = new PagerForwardPaging(managerJob, null);
            CoroutineBuilders.launch(this.scope, null, null, block, 3);
            launched = true;
        } else {
            launched = false;
        }
        return launched;
    }
}
