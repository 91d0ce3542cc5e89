/*
 * Hilt-style fragment base that builds its dependency component lazily, wraps the host context so
 * lookups and inflated views see that component, and injects the fragment once on first attach.
 * Attach creates the context wrapper that getContext returns. The component manager is created on
 * first use under a lock and then shared by later calls.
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

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedRequestInfoFragment;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injectionDone;
    public boolean hiltContext;
    public FragmentContextWrapper contextWrapper;

    public BaseHiltFragment() {
        super();

        this.hiltContext = false;

        this.lock = new Object();
        this.injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and the flag unset, callers get null instead of a
        // wrapper around a null context.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper, and so a component,
        // from the old one; this check rejects that case.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes injection happen once even though both onAttach overloads can run for one
        // attach; the injector requires this to be a ClassifiedRequestInfoFragment.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FragmentInjector) this.generatedComponent()).inject((ClassifiedRequestInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FragmentInjector) this.generatedComponent()).inject((ClassifiedRequestInfoFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            // Computed from the host context when the wrapper is made, and read later by
            // getContext.
            this.hiltContext = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper gives views inflated by this fragment the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
