/*
 * Defers a fragment's onViewCreated call: run() passes the fragment's own K field and the bundle
 * captured at construction, whenever the runnable is executed.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentViewCreatedRunnable implements Runnable {
    public final Fragment fragment;
    public final Bundle savedState;

    @Override
    public final void run() {
        Bundle bundle = this.savedState;
        Fragment fragment = this.fragment;
        fragment.onViewCreated(fragment.K, bundle);
    }

    public FragmentViewCreatedRunnable(Fragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.savedState = bundle;
    }
}
