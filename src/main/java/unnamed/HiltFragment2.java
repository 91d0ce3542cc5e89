/*
 * Serves as the Hilt base for a fragment, supplying a wrapped context, a lazily built component
 * manager and a Hilt view-model factory. Both onAttach overloads share ensureContext and the
 * injected flag, so the entry-point step runs at most once per instance. getContext returns the
 * FragmentContextWrapper rather than the raw context, and onGetLayoutInflater clones the inflater
 * around a new wrapper so inflated views see it too. The casts to LocationFragment require the
 * concrete instance to be one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.zenrinia.immoweb.autocomplete.LocationFragment;

public abstract class HiltFragment2 extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;
    /**
     * Declared volatile so that the double-checked creation in getComponentManager publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;

    public HiltFragment2() {
        super();
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no context of its own, unless contextInjected was set
        // from ContextUtils.isContextFixDisabled when the wrapper was made.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }

        this.ensureContext();
        return this.contextWrapper;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        // The check fails only when a wrapper already exists and its activity differs from the new
        // one; the first attach always passes.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }

        Preconditions2.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if(!this.injected) {
            this.injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint)this.generatedComponent();
            LocationFragment fragment = (LocationFragment)this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void ensureContext() {
        // The wrapper is created at most once; later calls keep the first one even if the
        // fragment's context changes.
        if(this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if(!this.injected) {
            this.injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint)this.generatedComponent();
            LocationFragment fragment = (LocationFragment)this;
            entryPoint.getClass();
        }
    }
}
