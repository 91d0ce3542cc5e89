/*
 * On a fragment's ON_DESTROY event, finds the entry whose id matches the fragment's tag among the
 * transitions in progress and marks its transition complete. Other events, and fragments with no
 * matching entry, are ignored.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDestroyObserver implements LifecycleStateObserver {
    public final androidx.navigation.fragment.a navigator;

    public FragmentDestroyObserver(androidx.navigation.fragment.a navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, AppLifecycle.Event event) {
        if (event == AppLifecycle.Event.ON_DESTROY) {
            // The lifecycle owner must be a Fragment; any other owner throws ClassCastException
            // here.
            Fragment fragment = (Fragment) lifecycleOwner;
            NavigatorBase navigator = this.navigator;
            Object match = null;
            // Keeps the last entry whose id equals the fragment's tag.
            for (Object entry : (Iterable) navigator.getState().transitionsInProgress.flow.getValue()) {
                if (((NavEntry) entry).id.equals(fragment.getTag())) {
                    match = entry;
                }
            }
            NavEntry request = (NavEntry) match;
            if (request != null) {
                if (androidx.navigation.fragment.a.n()) {
                    request.toString();
                    lifecycleOwner.toString();
                }
                // Completion is marked only for the matched entry, so entries for other fragments
                // stay in progress.
                navigator.getState().markTransitionComplete(request);
            }
        }
    }
}
