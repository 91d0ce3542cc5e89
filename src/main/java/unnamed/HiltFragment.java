/*
 * Base fragment that takes part in Hilt injection. It creates its component manager lazily, wraps
 * its host context once in a FragmentContextWrapper, and injects itself as a
 * ClassifiedDetailFragment on the first attach. getContext and onGetLayoutInflater hand out that
 * wrapper, so views inflated here see the fragment component. Both onAttach overloads run
 * initContext before calling generatedComponent, and the injected flag limits injection to one
 * call per instance.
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

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and also after detach unless hasContext was set when the
        // wrapper was built.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((ClassifiedDetailInjector) generatedComponent()).inject((ClassifiedDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives inflated views the component-aware context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later callers skip the lock once the
        // manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContext() {
        // The wrapper is built once and reused on every later attach.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(superContext, this);
            this.hasContext = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((ClassifiedDetailInjector) generatedComponent()).inject((ClassifiedDetailFragment) this);
        }
    }
}
