/*
 * Base for a Hilt fragment that builds its component manager lazily and wraps the host context in
 * a FragmentContextWrapper. It injects itself as a ClassifiedGalleryFragment on first attach.
 * getContext, both onAttach overloads and onGetLayoutInflater all go through the wrapper. The cast
 * during injection means a subclass that is not a ClassifiedGalleryFragment fails with
 * ClassCastException on attach.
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

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment;

public abstract class GeneratedFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set from ContextFixFlags.isFixDisabled when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the fragment's own context is null.
     */
    public boolean injected;
    /**
     * Makes injection run once per instance, even if both onAttach overloads are called.
     */
    public boolean injectionDone;

    public GeneratedFragmentBase() {
        super();
        injected = false;
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // manager exists. The second check under componentLock stops two threads from each
        // building a manager.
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
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, there is no host context, so null
        // is returned instead of creating a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built only once, so later calls keep the first wrapper; onAttach checks that the
        // activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.injected = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentContext = this.componentContext;
        // Attaching to a different activity fails here, since the existing wrapper would still
        // refer to the first one.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ClassifiedGalleryFragmentInjector) this.generatedComponent()).injectClassifiedGalleryFragment((ClassifiedGalleryFragment) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ClassifiedGalleryFragmentInjector) this.generatedComponent()).injectClassifiedGalleryFragment((ClassifiedGalleryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a new FragmentContextWrapper tied to this
        // fragment, so inflated views get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext((Context)new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
