/*
 * Forwards batched notifications to property-change callbacks. The shared CALLBACK notifier casts
 * its untyped arguments back to a callback and a sender before calling the callback. Each instance
 * is built around whichever notifier is passed in.
 */
package unnamed;

public final class BatchItemTask extends BaseBatchTask<Observable2.OnPropertyChangedCallback, Observable2, Void> {
    public static final BaseBatchTask.Notifier<Observable2.OnPropertyChangedCallback, Observable2, Void> CALLBACK = new BaseBatchTask.Notifier<Observable2.OnPropertyChangedCallback, Observable2, Void>() {
        @Override
        public final void onNotify(int arg1, Object arg2, Object arg3, Object arg4) {
            Observable2.OnPropertyChangedCallback callback = (Observable2.OnPropertyChangedCallback) arg2;
            Observable2 sender = (Observable2) arg3;
            Void unused = (Void) arg4;
            // The int argument goes to the callback unchanged, with the sender as the second
            // argument; the fourth argument plays no part.
            callback.onChanged(arg1, sender);
        }
    };

    public BatchItemTask(BaseBatchTask.Notifier notifier) {
        super(notifier);
    }
}
