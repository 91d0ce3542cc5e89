/*
 * One function class serving two behaviours chosen by kind. Kind 0 treats the target as an
 * EventTracker, sends a tracking event carrying the elapsed milliseconds, then returns FINISHED.
 * Every other kind treats the target as a Dialog3 and returns whether the given DialogEntry holds
 * an equal dialog.
 */
package unnamed;

public final class ContinuationFunction
implements Transformer2 {
    public final int kind;
    public final Object target;

    public ContinuationFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                EventTracker tracker = (EventTracker)target;
                ElapsedTime elapsedTime = (ElapsedTime)object;
                EventSink sink = tracker.sink;
                long millis = elapsedTime.millis;
                sink.send(new TrackingEvent(new TrackingEvent.Details(((TrackingEvent.Details.Type.Elapsed) null).id, millis, null)), null);
                return TaskStatus.FINISHED;
            }
            default: {
                Dialog3 dialog3 = (Dialog3)target;
                return NullChecks.areEqual(((DialogEntry)object).dialog, dialog3);
            }
        }
    }
}
