/*
 * Offers small string helpers and a task continuation that ignores its input and completes with a
 * null result.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigContinuation implements SuccessContinuation {
    public static void throwIllegalArgument(Object first, Object second) {
        // Concatenating with the empty string turns both arguments into text, and a null argument
        // becomes "null".
        throw new IllegalArgumentException("" + first + second);
    }

    public static void append(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.c.a result = (com.google.firebase.remoteconfig.internal.c.a) obj;
        return Tasks.forResult(null);
    }
}
