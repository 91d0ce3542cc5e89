/*
 * Success continuation that drops the remote config fetch result and returns an already-completed
 * task whose result is null.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NullResultContinuation implements SuccessContinuation {
    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.c.a fetchResult = (com.google.firebase.remoteconfig.internal.c.a) obj;
        return Tasks.forResult(null);
    }
}
