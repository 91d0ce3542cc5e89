/*
 * Exposes a main-thread HandlerScheduler: the nested holder builds it from the main looper when
 * first loaded, and the outer static block copies it into MAIN_THREAD after a null check.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Schedulers {
    public static final HandlerScheduler MAIN_THREAD;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainThreadHolder.MAIN_THREAD_SCHEDULER;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }
        catch (Throwable t) {
            // Any failure, including that null check, goes through ExceptionHelper.wrapOrThrow and
            // aborts class initialization.
            throw ExceptionHelper.wrapOrThrow(t);
        }
        MAIN_THREAD = scheduler;
    }

    public static final class MainThreadHolder {
        public static final HandlerScheduler MAIN_THREAD_SCHEDULER;

        static {
            MAIN_THREAD_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        }
    }
}
