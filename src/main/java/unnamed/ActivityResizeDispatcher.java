/*
 * Wraps one activity-resize event (activity id, width, bundle) in a Runnable that, when run,
 * forwards it unchanged to the stub's session callback.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResizeDispatcher implements Runnable {
    public final CustomTabsCallbackStub host;
    public final int activityId;
    public final int width;
    public final Bundle state;

    public ActivityResizeDispatcher(CustomTabsCallbackStub callback, int activityId, int width, Bundle state) {
        this.host = callback;
        this.activityId = activityId;
        this.width = width;
        this.state = state;
    }

    @Override
    public final void run() {
        // The session callback is read when the task runs, not when it is built, so any callback
        // set on the stub in between is the one notified.
        CustomTabsCallbackStub callback = this.host;
        SessionCallback sessionCallback = callback.sessionCallback;
        sessionCallback.onActivityResized(activityId, width, state);
    }
}
