/*
 * Transformer2 with two behaviours chosen by kind. Kind 0 starts loads from both of a
 * ConfigSyncer's stores and, when both tasks finish, hands them to a SyncContinuation on the
 * syncer's executor. Any other kind places a resource entry into a LayoutPiece at position 0, 0.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskChainFunction implements Transformer2 {
    public final int kind;
    public final Object target;

    public TaskChainFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object object) {
        switch (this.kind) {
            case 0:
                Task[] taskArr = new Task[2];
                ConfigSyncer configSyncer = (ConfigSyncer)this.target;
                Void voidR = (Void)object;
                Task first = configSyncer.firstStore.load();
                taskArr[0] = first;
                Task second = configSyncer.secondStore.load();
                taskArr[1] = second;
                // whenAllComplete waits for both tasks whether they succeed or fail. Both tasks
                // are passed on as well, so the continuation can check the outcome of each one.
                Tasks.whenAllComplete(taskArr).continueWithTask(configSyncer.executor, new SyncContinuation(configSyncer, first, second));
                return Unit2.INSTANCE;
            default:
                LayoutPiece layoutPiece = (LayoutPiece)this.target;
                LayoutPiece.ResourceEntry.place((LayoutPiece.ResourceEntry)object, layoutPiece, 0, 0);
                return Unit2.INSTANCE;
        }
    }
}
