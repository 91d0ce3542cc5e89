/*
 * Handler on the given Looper that delivers transformation results to a zacs. Message 0 carries a
 * PendingResult, handled under the lock zacs.e and passed to the zacs held in zacs.b. A null
 * result becomes a status with code 13 and a message, a zaci passes on its status a, and anything
 * else goes to zaa. Message 1 carries a RuntimeException, which is rethrown on this handler's
 * thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaci;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.base.zao;

public final class TransformHandler extends zao {
    public final zacs transformer;

    public TransformHandler(zacs zacs, Looper looper) {
        super(looper);
        this.transformer = zacs;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            PendingResult pendingResult = (PendingResult) message.obj;
            zacs zacs = this.transformer;
            synchronized (zacs.e) {
                // checkNotNull fails if zacs.b is not set when the result arrives.
                zacs zacs2 = (zacs) Preconditions.checkNotNull(zacs.b);
                if (pendingResult == null) {
                    zacs2.b(new Status(13, "Transform returned null"));
                } else if (pendingResult instanceof zaci) {
                    zacs2.b(((zaci) pendingResult).a);
                } else {
                    zacs2.zaa(pendingResult);
                }
            }
        } else if (i != 1) {
            int length = String.valueOf(i).length();
            new StringBuilder(length + 59);
        } else {
            RuntimeException runtimeException = (RuntimeException) message.obj;
            "Runtime exception on the transformation worker thread: ".concat(String.valueOf(runtimeException.getMessage()));
            throw runtimeException;
        }
    }
}
