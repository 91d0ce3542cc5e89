/*
 * When any task completes, successful or not, removes this listener's completion source from the
 * owner's b collection, so the owner stops tracking it.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaa;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final zaaa owner;
    public final TaskCompletionSource source;

    public TaskRemovalListener(zaaa owner, TaskCompletionSource source) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        this.owner.b.remove(this.source);
    }
}
