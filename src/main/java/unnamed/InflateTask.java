/*
 * Deferred task that, when zab runs, calls onInflate on the LifecycleDelegate held by the
 * DeferredLifecycleHelper, passing the stored activity and both bundles. The delegate is read only
 * at that moment, so it must be set by then, or the call throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class InflateTask implements DeferredTask {
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle extras;
    public final DeferredLifecycleHelper helper;

    public InflateTask(DeferredLifecycleHelper helper0, Activity activity0, Bundle savedState, Bundle extras0) {
        this.activity = activity0;
        this.savedState = savedState;
        this.extras = extras0;
        this.helper = helper0;
    }

    @Override
    public final int zaa() {
        return 0;
    }

    @Override
    public final void zab() {
        LifecycleDelegate lifecycleDelegate = this.helper.a;
        Bundle bundle = this.extras;
        lifecycleDelegate.onInflate(this.activity, this.savedState, bundle);
        return;
    }
}
