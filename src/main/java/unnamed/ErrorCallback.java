/*
 * Consumer that sets the target's state to the shared ErrorState.INSTANCE on any error. The
 * Throwable is cast but not kept.
 */
package unnamed;

public final class ErrorCallback implements EventConsumer {
    public final ContentStateHolder target;

    public ErrorCallback(ContentStateHolder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        ErrorState errorState = ErrorState.INSTANCE;
        this.target.state = (LoadState<ContentData>) (LoadState) errorState;
    }
}
