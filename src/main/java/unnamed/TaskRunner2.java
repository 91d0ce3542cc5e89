/*
 * Runnable with two jobs chosen by kind. 0 sets field d of a zzcza to false. Any other kind works
 * on a zzfpm scheduler: it cancels each unfinished future held in the scheduler's c map and passes
 * the task to zzb again, keeping its original due time.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcza;
import com.google.android.gms.internal.ads.zzfpm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((zzcza) obj).d = false;
                return;
            default:
                zzfpm scheduler = (zzfpm) obj;
                synchronized (scheduler) {
                    HashMap hashMap = scheduler.c;
                    // Keys are copied first because entries are removed from the map inside the
                    // loop; iterating keySet directly would throw ConcurrentModificationException.
                    ArrayList arrayList = new ArrayList(hashMap.keySet());
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Future future = (ScheduledFuture) arrayList.get(i2);
                        PendingTask pendingTask = (PendingTask) hashMap.get(future);
                        if (pendingTask != null) {
                            if (future != null) {
                                // Finished futures are skipped and stay in the map. Only pending
                                // ones are cancelled, without interrupting, and replaced.
                                if (!future.isDone()) {
                                    future.cancel(false);
                                    hashMap.remove(future);
                                    long currentTimeMillis = zzt.zzk().currentTimeMillis();
                                    long j = pendingTask.dueTimeMillis;
                                    // The remaining delay is due time minus now, floored at zero.
                                    // Due 10000 and now 9400 gives 600 ms, while now 10500 gives
                                    // 0, so the task is handed over with no delay.
                                    scheduler.zzb(pendingTask.runnable, Math.max(0L, j - currentTimeMillis), TimeUnit.MILLISECONDS);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
