/*
 * Returns TRUE when the held work spec's state is not ENQUEUED. For an enqueued spec it returns
 * FALSE or TRUE from c(), k and a() compared with the current time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkRescheduleCallable implements Callable {
    public final WorkerHolder workHolder;

    public WorkRescheduleCallable(WorkerHolder workerHolder) {
        this.workHolder = workerHolder;
    }

    @Override
    public final Object call() {
        plh workSpec = this.workHolder.workSpec;
        WorkState state = workSpec.b_4;
        if (state != WorkState.ENQUEUED) {
            int tag = Tags.TAG;
            LoggerFactory.get().getClass();
            return Boolean.TRUE;
        }
        // With the state known to be ENQUEUED, this reduces to FALSE when !c() and k <= 0, or when
        // the current time has reached a(). Example: c() true with a() in the future returns TRUE.
        if (!workSpec.c() && (workSpec.b_4 != WorkState.ENQUEUED || workSpec.k <= 0) || System.currentTimeMillis() >= workSpec.a()) {
            return Boolean.FALSE;
        }
        LoggerFactory logger = LoggerFactory.get();
        int tag2 = Tags.TAG;
        logger.getClass();
        return Boolean.TRUE;
    }
}
