/*
 * Background task built from a registry entry's owner. When executed, it calls the listener's
 * onClose with the stored completion and a new CloseSignal.
 */
package unnamed;

public final class DispatchTask extends BackgroundTask {

    public final BaseCall.Listener listener;

    public final Completion completion;

    public DispatchTask(CallRegistry.Entry entry, BaseCall.Listener listener, Completion completion) {
        super(entry.owner, 0);
        this.listener = listener;
        this.completion = completion;
    }

    @Override
    public final void execute() {
        CloseSignal signal = new CloseSignal();
        this.listener.onClose(this.completion, signal);
    }
}
