/*
 * Handles asset pack service replies for one pending task. A keep-alive reply clears the manager's
 * shared keep-alive flag and may schedule another round. An error reply releases the session
 * state's hold on the task and fails the task with the reported error code.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackException;

public final class AssetPackCallback extends AssetPackTaskCallback {
    public final AssetPackServiceManager manager;

    public AssetPackCallback(AssetPackServiceManager manager, TaskCompletionSource taskCompletionSource) {
        super(manager, taskCompletionSource);
        this.manager = manager;
    }

    @Override
    public final void onKeepAlive(Bundle bundle, Bundle bundle2) {
        super.onKeepAlive(bundle, bundle2);
        AssetPackServiceManager manager = this.manager;
        // The flag is flipped from true to false atomically; finding it already false means no
        // keep-alive was marked outstanding, which is only logged and does not stop the reply from
        // being handled.
        if (!manager.keepingAlive.compareAndSet(true, false)) {
            AssetPackServiceManager.LOGGER.warn("Expected keepingAlive to be true, but was false.");
        }
        // The reply itself decides whether another keep-alive round is scheduled.
        if (bundle.getBoolean("keep_alive")) {
            manager.scheduleKeepAlive();
        }
    }

    @Override
    public final void onError(Bundle bundle) {
        AssetPackSessionState assetPackSessionState = manager.sessionState;
        TaskCompletionSource taskCompletionSource = taskSource;
        // The session state is released before the task is failed, so the failure is seen only
        // after the release.
        assetPackSessionState.release(taskCompletionSource);
        int i = bundle.getInt("error_code");
        AssetPackServiceManager.LOGGER.info("onError(%d)", new Object[]{Integer.valueOf(i)});
        // trySetException does nothing if the task has already completed.
        taskCompletionSource.trySetException(new AssetPackException(i));
    }
}
