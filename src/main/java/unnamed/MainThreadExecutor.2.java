package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs every command later on the main looper, even when execute is called from the main thread.
 */
public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        this.mainHandler.post(command);
    }
}
