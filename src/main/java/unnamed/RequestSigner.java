/*
 * Holds the settings, the session state and lazily obtained executors. updateActive sets the
 * session hub's enabled flag, and when enabling a hub that had no receiver it schedules a
 * DownloadTask on the executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class RequestSigner {
    public static final TaggedLogger logger = new TaggedLogger("AssetPackManager");
    public final SettingsStore state;
    public final SessionStore sessionState;
    public final LazyValue executor;
    public final LazyValue backgroundExecutor;

    public RequestSigner(SettingsStore state, LazyValue backgroundExecutor, SessionStore sessionState, TaskRunner3 stateUpdateTaskOptional, LazyValue executorProvider) {
        new Handler(Looper.getMainLooper());
        this.state = state;
        this.backgroundExecutor = backgroundExecutor;
        this.sessionState = sessionState;
        this.executor = executorProvider;
    }

    public final void updateActive(boolean log) {
        ListenerHub hub = this.sessionState;
        boolean wasRegistered;
        synchronized (hub) {
            // Registration is sampled before the refresh, so the DownloadTask is scheduled only
            // when enabling a hub that had no receiver at that moment.
            wasRegistered = hub.receiver != null;
        }
        synchronized (hub) {
            hub.enabled = log;
            hub.refresh();
        }
        if (log && !wasRegistered) {
            ((Executor) this.executor.get()).execute(new DownloadTask(this));
        }
    }
}
