/*
 * Runnable that forwards one named, timestamped event to the owner's dispatcher sink unless
 * suppression is active.
 */
package unnamed;

/**
 * Records the event with its time unless the owner's flag holder is set.
 */
public final class DeferredSendTask implements Runnable {
	public final SenderService owner;
	public final long eventTime;
	public final String eventName;

	public DeferredSendTask(final SenderService svc, final long eventTime, final String event) {
        super();
        this.owner = svc;
        this.eventTime = eventTime;
        this.eventName = event;
    }

	@Override
	public final void run() {
        final ScheduleState state = this.owner.state;
        final FlagHolder flagHolder = state.flagHolder;
        // The flag is checked when the task runs, not when it is built, so suppression set after
        // scheduling still drops the event; a null holder never suppresses.
        if (flagHolder != null && flagHolder.suppressed.get()) {
            return;
        }
        state.dispatcher.sink.record(this.eventTime, this.eventName);
    }
}
