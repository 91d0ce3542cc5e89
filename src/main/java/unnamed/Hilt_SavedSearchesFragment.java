/*
 * Gives SavedSearchesFragment its injection plumbing: a lazily built FragmentComponentManager
 * supplies the component, a FragmentContextWrapper around the attach context serves as the
 * fragment's context, and the component injects the fragment once. Both onAttach overloads call
 * ensureComponentManager before injecting, so the wrapper and contextFixDisabled are set from the
 * attached context first. getContext hands out that same wrapper. generatedComponent always goes
 * through componentManager, so whichever path needs the component first builds the manager. The
 * view model factory and the layout inflater are both wrapped so they reach this fragment's
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that lazily builds its component and injects once on first attach.
 */
public abstract class Hilt_SavedSearchesFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created at most once per fragment instance by componentManager; onAttach and outside callers
     * of generatedComponent share this one manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Wraps the context of the first attach and is never replaced; getContext returns it, and
     * onAttach(Activity) compares a later activity against it.
     */
    public FragmentContextWrapper viewComponentManager;
    /**
     * Holds ContextFixFlags.isFixDisabled for the base context at the moment the wrapper is built;
     * when true, getContext still returns the wrapper after super.getContext() has become null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Set to true before inject is called, so a later onAttach does not try again even if that
     * injection threw.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless the context fix is disabled, in which case the wrapper
        // is still built and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.viewComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default factory this fragment hands out is built by
        // ViewModelFactoryHelper.createFactory, which receives the superclass factory as its
        // argument.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager runs, so the check compares against the wrapper from
        // an earlier attach; on the first attach it is null and the check passes.
        FragmentContextWrapper fragmentContextWrapper = this.viewComponentManager;
        // A second attach must come from the same activity, since the context wrapper stays bound
        // to the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes injection run once even though both onAttach overloads perform
        // it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SavedSearchesInjector) generatedComponent()).inject((SavedSearchesFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped so views inflated here can reach this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the field is volatile so a fully built manager is seen by other
        // threads.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureComponentManager() {
        // Built once; contextFixDisabled is read from the same base context at that moment.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextFixDisabled = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Does the same wrapper setup and once-only injection as the Activity overload, but does
        // not check the context against an earlier attach.
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SavedSearchesInjector) generatedComponent()).inject((SavedSearchesFragment) this);
    }
}
