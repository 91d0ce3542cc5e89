/*
 * Cancels the owner's job if one exists and returns Unit; a null job makes the call do nothing.
 */
package unnamed;

public final class SessionFinalizer implements Supplier2 {
    public final ViewModelOwner2 owner;

    public SessionFinalizer(ViewModelOwner2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        JobHandle job = this.owner.job;
        if (job != null) {
            JobCancellation.cancel(job);
        }
        return Unit2.INSTANCE;
    }
}
