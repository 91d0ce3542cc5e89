/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. The first onAttach, through
 * either overload, wraps the base context once in a FragmentContextWrapper and injects the
 * fragment through the generated component, which componentManager creates lazily. getContext and
 * onGetLayoutInflater then hand out the wrapper instead of the base context, so code using them
 * sees the component. Injection casts this to AddSearchFragment, so any other subclass fails with
 * ClassCastException at attach.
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

public abstract class HiltBaseFragment3 extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from ContextFixFlags.isFixDisabled when the context is first wrapped; when true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice, since the two onAttach overloads can both run for one
     * attach.
     */
    public boolean injectionDone = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock after creation, and the second
        // check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach unless the flag was set, instead of creating
        // a wrapper around a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Wraps only once, so the wrapper and flag from the first attach are kept for the
        // fragment's whole life.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.injected = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper for the old
        // one, so that case fails here.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((ViewEntryPoint) generatedComponent()).inject((AddSearchFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((ViewEntryPoint) generatedComponent()).inject((AddSearchFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper so views it inflates get a context tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
