/*
 * Base fragment that wraps its context in a FragmentContextWrapper, creates its
 * FragmentComponentManager lazily, and injects itself once when first attached. Both onAttach
 * overloads share the same steps: build the wrapper, then, if injectionDone is still false, set it
 * and pass this fragment, cast to SearchCriteriaFragment, to the generated component's onResult.
 * getContext returns the wrapper rather than the raw context once it exists, and inflaters get
 * their own wrapper.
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

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from ContextFixFlags when the wrapper is built; while true, getContext keeps returning
     * the wrapper even after the fragment's own context has gone null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once even when Android calls both or
     * attaches again.
     */
    public boolean injectionDone = false;

    /**
     * Builds the wrapper only on the first call; later calls keep the wrapper tied to the first
     * context.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with no fixed-context flag, there is nothing to wrap, so null is returned
        // as the platform would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to a different activity with an existing wrapper fails here with
        // IllegalStateException; attaching again to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injectionDone) {
            return;
        }
        // The flag is set before the component call, so a nested or later onAttach returns early
        // instead of injecting twice.
        this.injectionDone = true;
        ((ResultCallback2) generatedComponent()).onResult((SearchCriteriaFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the
        // component-aware context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists, and the second null check under componentLock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((ResultCallback2) generatedComponent()).onResult((SearchCriteriaFragment) this);
    }
}
