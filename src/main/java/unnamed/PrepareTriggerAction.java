/*
 * Moves a trigger context forward at time amount: contexts not PREPARED or TRIGGERED come back
 * unchanged, ones over their limit or past their deadline are finished, and the rest move to
 * TRIGGERED.
 */
package unnamed;

import java.util.List;

public final class PrepareTriggerAction implements Transformer2 {
    public final long amount;

    public PrepareTriggerAction(long time) {
        this.amount = time;
    }

    @Override
    public final Object transform(Object context) {
        TriggerContext triggerContext = (TriggerContext) context;
        triggerContext.getClass();
        TriggerState[] states = {TriggerState.PREPARED, TriggerState.TRIGGERED};
        List states2 = CollectionUtils.listOf(states);
        TriggerState triggerState = triggerContext.state;
        if (!states2.contains(triggerState)) {
            return triggerContext;
        } else if (triggerContext.isOverLimit() || triggerContext.isPastDeadline(amount)) {
            triggerContext.finish(amount);
            return triggerContext;
        } else {
            triggerContext.moveTo(TriggerState.TRIGGERED, amount);
            return triggerContext;
        }
    }
}
