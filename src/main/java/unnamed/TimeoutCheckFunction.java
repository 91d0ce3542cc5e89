/*
 * Checks a TriggerContext against a stored duration and returns the same context. Only contexts in
 * the TRIGGERED or PREPARED state are touched. A complete context, or one expired at the duration,
 * is expired, and otherwise it is updated. A null context throws at getClass.
 */
package unnamed;

public final class TimeoutCheckFunction implements Transformer2 {
    public final long durationMillis;

    public TimeoutCheckFunction(long j) {
        this.durationMillis = j;
    }

    @Override
    public final Object transform(Object obj) {
        TriggerContext triggerContext = (TriggerContext) obj;
        triggerContext.getClass();
        if (CollectionUtils.listOf(new TriggerState[]{TriggerState.TRIGGERED, TriggerState.PREPARED}).contains(triggerContext.state)) {
            if (triggerContext.isComplete() || triggerContext.isExpiredAt(this.durationMillis)) {
                triggerContext.expire(this.durationMillis);
            } else {
                triggerContext.update(this.durationMillis);
            }
        }
        return triggerContext;
    }
}
