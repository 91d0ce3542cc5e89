/*
 * Claims a work item by id: if the DAO reports it ENQUEUED, it is switched to RUNNING, further DAO
 * updates follow, and true is returned; any other state changes nothing and returns false.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClaimEnqueuedWork implements Callable {
    public final WorkerHolder work;

    public ClaimEnqueuedWork(WorkerHolder workerHolder) {
        this.work = workerHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean z;
        WorkerHolder workerHolder = this.work;
        qlh workSpecDao = workerHolder.workSpecDao;
        String str = workerHolder.workSpecId;
        // Only ENQUEUED is claimed, so a second call after a successful claim returns false.
        if (workSpecDao.i(str) == WorkState.ENQUEUED) {
            workSpecDao.e(WorkState.RUNNING, str);
            workSpecDao.z(str);
            workSpecDao.v(-256, str);
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
