/*
 * Bookkeeping for a fragment manager's fragments. It holds an ordered list of added fragments, a
 * map of active state managers keyed by each fragment's who id, and saved-state bundles keyed the
 * same way. Activation and deactivation also keep the retained set in mNonConfig in step with each
 * fragment's retain flag, so mNonConfig must be set before either call. A deactivated fragment
 * leaves its key mapped to null, and the lookups either skip that entry or report it as null.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FragmentStore {
    public final ArrayList<Fragment> mAdded = new ArrayList<>();
    public final HashMap<String, FragmentStateManager> mActive = new HashMap<>();
    public final HashMap<String, Bundle> mSavedState = new HashMap<>();
    public NonConfigState mNonConfig;

    /**
     * A fragment that is already in the list is reported through StateErrors.fail and is not added
     * a second time.
     */
    public final void addFragment(Fragment fragment) {
        if (!mAdded.contains(fragment)) {
            synchronized (mAdded) {
                mAdded.add(fragment);
            }
            fragment.mAdded = true;
        } else {
            StateErrors.fail(fragment, "Fragment already added: ");
        }
    }

    /**
     * Looks up an active fragment by its who id.
     */
    public final Fragment findActiveFragment(String who) {
        // Returns null both for an unknown id and for a fragment made inactive, because its key
        // then maps to null.
        FragmentStateManager stateManager = mActive.get(who);
        return stateManager != null ? stateManager.mFragment : null;
    }

    /**
     * Searches depth-first. Each active fragment is matched by its who id; when it does not match,
     * its child manager's store is searched recursively. The first hit wins, and null means no
     * fragment was found.
     */
    public final Fragment findFragmentByWho(String who) {
        for (FragmentStateManager stateManager : mActive.values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Retrieve a list of active fragment states, returning a new ArrayList.
     */
    public final ArrayList getActiveFragmentStates() {
        // Null placeholders are dropped, so this list can be shorter than the map.
        ArrayList<FragmentStateManager> stateManagers = new ArrayList<>();
        for (FragmentStateManager stateManager : mActive.values())
            if (stateManager != null)
                stateManagers.add(stateManager);
        return stateManagers;
    }

    /**
     * Returns a list of all currently active fragments, with null for empty entries.
     */
    public final ArrayList getActiveFragments() {
        // Keeps a null for each deactivated entry, so the list size always equals the map size.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (FragmentStateManager stateManager : mActive.values()) {
            if (stateManager != null) {
                fragments.add(stateManager.mFragment);
            } else {
                fragments.add(null);
            }
        }
        return fragments;
    }

    /**
     * Returns a copy of the list of all currently added fragments.
     */
    public final List<Fragment> getAddedFragments() {
        // With nothing added, this returns the immutable shared empty list rather than a new copy.
        if (mAdded.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (mAdded) {
            return new ArrayList<>(mAdded);
        }
    }

    public final void makeActive(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.mFragment;
        String str = fragment.mWho;
        HashMap<String, FragmentStateManager> map = mActive;
        // If the fragment is already active, the existing manager is kept and nothing else
        // changes.
        if (map.get(str) != null)
            return;
        map.put(fragment.mWho, stateManager);
        // A retain flag that changed while the fragment was detached is applied to mNonConfig now,
        // then cleared so that it is applied only once.
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                this.mNonConfig.addRetainedFragment(fragment);
            } else {
                this.mNonConfig.removeRetainedFragment(fragment);
            }
            fragment.mRetainInstanceChangedWhileDetached = false;
        }
        if (FragmentManager.isLoggingEnabled(2))
            fragment.toString();
    }

    public final void makeInactive(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.mFragment;
        if (fragment.mRetainInstance) {
            this.mNonConfig.removeRetainedFragment(fragment);
        }
        HashMap<String, FragmentStateManager> map = mActive;
        // The entry is nulled only while it still maps to this same manager instance; the key
        // itself stays in the map.
        if (map.get(fragment.mWho) == stateManager
                && (FragmentStateManager) map.put(fragment.mWho, null) != null && FragmentManager.isLoggingEnabled(2)) {
            fragment.toString();
        }
    }

    public final Bundle putSavedState(Bundle bundle, String who) {
        // A null bundle removes the saved state for that id; in both cases the previous bundle, or
        // null, is returned.
        return bundle != null ? mSavedState.put(who, bundle) : mSavedState.remove(who);
    }
}
