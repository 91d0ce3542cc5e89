/*
 * Wraps a job so that calling get cancels it and returns the Unit singleton.
 */
package unnamed;

public final class CancelJobAction implements Supplier {
    public final Job job;

    public CancelJobAction(Job job) {
        this.job = job;
    }

    @Override
    public final Object get() {
        this.job.cancel();
        return Unit.INSTANCE;
    }
}
