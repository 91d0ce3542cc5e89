/*
 * Snapshots the host's PendingRequestRegistry into a Bundle for saved state: the registered
 * request codes, their keys, the launched keys and the pending results each go under their own
 * key.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ActivityResultSaver implements StateRegistry.StateProvider {
    public final ComponentHost host;

    public ActivityResultSaver(ComponentHost host) {
        this.host = host;
    }

    @Override
    public final Bundle saveState() {
        int defaultId = ComponentHost.DEFAULT_ID;
        Bundle bundle = new Bundle();
        PendingRequestRegistry activityResultRegistry = this.host.registry;
        // Both lists come from the same rcByKey map with no change between the two calls, so index
        // i of the codes list pairs with index i of the keys list.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.rcByKey.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry.rcByKey.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.launchedKeys));
        // Bundle's copy constructor is used, so the saved Bundle is not the registry's own
        // pendingResults instance.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.pendingResults));
        return bundle;
    }
}
