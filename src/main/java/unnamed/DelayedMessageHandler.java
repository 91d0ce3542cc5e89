/*
 * Handler callback that, on the timeout message, updates the scheduler's service state and passes
 * 1800000 to the scheduler's zzc again while that state is not finished.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class DelayedMessageHandler implements Handler.Callback {
    public final StateScheduler scheduler;

    public DelayedMessageHandler(StateScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final boolean handleMessage(Message message) {
        StateScheduler stateScheduler;
        ServiceState serviceState;
        // Reacts only when what is 1 and obj is the very ServiceState.timeoutToken object,
        // compared by reference rather than equals; any other message does nothing.
        if (message.what == 1 && ServiceState.timeoutToken == message.obj) {
            stateScheduler = this.scheduler;
            serviceState = stateScheduler.state;
            serviceState.update();
            if (!serviceState.isFinished()) {
                stateScheduler.zzc(1800000L);
                return true;
            }
            return true;
        }
        // true is returned for every message, so the Handler never passes one on to its own
        // handleMessage.
        return true;
    }
}
