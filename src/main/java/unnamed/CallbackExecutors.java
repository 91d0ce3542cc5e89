/*
 * Builds one shared executor when the class loads: a single worker thread named CallbackExecutor
 * that is released after 60 idle seconds and recreated on demand.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CallbackExecutors {
    public static final ExecutorService callbackExecutor;

    static {
        com.google.android.gms.internal.common.zzf.zza();
        // The queue is unbounded, so with one core and one maximum thread, extra tasks wait in
        // order instead of being rejected.
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();

        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, linkedBlockingQueue, new NamedThreadFactory("CallbackExecutor"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot change its pool size or
        // timeout.
        callbackExecutor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
