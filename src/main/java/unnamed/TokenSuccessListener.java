/*
 * One target object serves two roles. As a DoubleOperator the class evaluates a transfer function
 * with target cast to TransferParameters. As an OnSuccessListener it casts target to
 * FirebaseMessaging and may start the TopicSync it receives. Each role casts target, so a given
 * instance works only in the role that matches its target.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSuccessListener implements OnSuccessListener, DoubleOperator {
    public final Object target;

    public TokenSuccessListener(Object paramObject) {
        this.target = paramObject;
    }

    @Override // unnamed.DoubleOperator
    public final double applyAsDouble(double paramDouble) {
        float[] defaults = TransferFunctions.DEFAULT_VALUES;
        return TransferFunctions.evaluate((TransferParameters) this.target, paramDouble);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSync topicSync = (TopicSync) obj;
        // Nothing starts when g.b() is false or the sync queue is empty.
        if (!firebaseMessaging.g.b() || topicSync.queue.peek() == null) {
            return;
        }
        // running is read while holding the TopicSync monitor, and a sync that is already running
        // is left alone.
        synchronized (topicSync) {
            if (topicSync.running) {
                return;
            }
        }
        topicSync.start(0L);
    }
}
