/*
 * Two-mode transformer chosen by label. Mode 0 gives an action scope a content description and a
 * fixed test tag. Any other mode releases a payload, removes its first matching entry from the
 * holder's queue buffer and tells the holder's policy when the buffer is left empty.
 */
package unnamed;

public final class LabelOrRemoveAction implements Transformer2 {
    public final int label;
    public final Object target;

    /**
     * Argument order is target then label; label selects the branch taken in apply.
     */
    public LabelOrRemoveAction(Object target, int label) {
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int currentLabel = this.label;
        Object currentTarget = this.target;
        switch (currentLabel) {
            case 0:
                String labelText = (String) currentTarget;
                ActionScope actionScope = (ActionScope) obj;
                ActionKeys.setContentDescription(actionScope, labelText);
                ActionKeys.setTestTag(actionScope, "geminiButtonLabel");
                return Unit2.INSTANCE;
            default:
                SyncQueueHolder syncQueueHolder = (SyncQueueHolder) currentTarget;
                Payload visibilityPayload = (Payload) obj;
                visibilityPayload.release();
                ChannelBuffer channelBuffer = syncQueueHolder.queue;
                Object[] items = channelBuffer.content;
                int size = channelBuffer.size;
                int index = 0;
                // Linear scan for the first slot equal to the payload by equalsNullable. The index
                // ends as -1 when none of the first size slots match, so at most one occurrence is
                // removed.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (IntrinsicsKt.equalsNullable((WeakValueReference) items[index], visibilityPayload)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    channelBuffer.removeAt(index);
                }
                // The emptiness check runs even when nothing was removed, so an already-empty
                // buffer also triggers onEmpty.
                if (channelBuffer.size == 0) {
                    // queue is empty
                    syncQueueHolder.policy.onEmpty();
                }
                return Unit2.INSTANCE;
        }
    }
}
