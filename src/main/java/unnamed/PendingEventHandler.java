/*
 * Given a TimeSpan, records an elapsed-time event with the request id, target id and span value
 * through the host's provider. It then returns CANCEL for a cancel-mode request and FINISHED for
 * any other mode.
 */
package unnamed;

public final class PendingEventHandler implements Transformer {
    public final ActionRequest request;
    public final OneShotLocationRequest host;

    public PendingEventHandler(OneShotLocationRequest oneShotLocationRequest, ActionRequest request) {
        this.host = oneShotLocationRequest;
        this.request = request;
    }

    @Override
    public final Object transform(Object obj) {
        TimeSpan timeSpan = (TimeSpan) obj;
        EventRecorder recorder = this.host.provider;
        ActionRequest request = this.request;
        String requestId = request.id;
        String targetId = request.target.id;
        long value = timeSpan.value;
        // A null target id throws NullPointerException here, so no event is recorded for it.
        targetId.getClass();
        recorder.record(new RecordedEvent(new RecordedEvent.Elapsed(new RecordedEvent.Elapsed.Subject.Action(requestId, targetId), value, null)), null);
        // The mode is read after recording, so an event is recorded in either case.
        if (this.request.mode == ActionRequest.Mode.CANCEL) {
            return ActionResult.CANCEL;
        }
        return ActionResult.FINISHED;
    }
}
