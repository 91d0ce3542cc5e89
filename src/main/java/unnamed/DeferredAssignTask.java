/*
 * Task that, when run, sets the owner's result to what ResultFactory.of builds from the payload,
 * replacing any earlier result.
 */
package unnamed;

public final class DeferredAssignTask implements RunnableTask {
    public final ResultOwner owner;
    public final Payload payload;

    public DeferredAssignTask(ResultOwner resultOwner, Payload payload) {
        this.owner = resultOwner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ResultOwner resultOwner = this.owner;
        resultOwner.result = ResultFactory.of(this.payload);
    }
}
