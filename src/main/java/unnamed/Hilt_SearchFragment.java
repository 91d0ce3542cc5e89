/*
 * Gives SearchFragment the same plumbing as the other Hilt base: a component manager built once
 * under a lock, a FragmentContextWrapper built on first use and returned as the fragment's
 * context, and injection run once from whichever onAttach overload comes first. Injection casts
 * the component to TaskCallback2 and calls accept with this fragment. The layout inflater and the
 * default view model factory are both wrapped, so views and view models reach the same component.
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
 * Lazily creates the component manager and a wrapped context, and injects the dependencies only
 * once per instance.
 */
public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach, or on a getContext after attach, and then kept for the fragment's
     * life; onAttach(Activity) checks a later activity against it.
     */
    public FragmentContextWrapper hiltContext;
    /**
     * Holds ContextFixFlags.isFixDisabled for the base context when the wrapper was built, not
     * whether the wrapper exists; getContext uses it to return the wrapper with no base context.
     */
    public boolean contextCreated = false;
    /**
     * generatedComponent always reads through componentManager, so the first caller that needs the
     * component creates this.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before accept is called, so a failed injection is not retried on a later attach.
     */
    public boolean injectedOnce = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, the wrapper is returned only if an earlier context was retained.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field avoids locking after the first creation, and
        // the second check keeps a single manager.
        if (this.componentManager == null) {
            // The lock is a final field, so every thread synchronizes on the same object.
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default factory goes through ViewModelFactoryHelper.createFactory, which receives
        // the superclass factory as its argument.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if the base context
     * changes.
     */
    public final void initContextWrapper() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new FragmentContextWrapper(context, this);
            // The fix flag is read once, from the same base context that was just wrapped, and is
            // not refreshed on later attaches.
            this.contextCreated = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper runs, so on a first attach it is null and the check
        // passes.
        FragmentContextWrapper hiltContext = this.hiltContext;
        // A reattach to a different activity than the one wrapped fails, since the cached wrapper
        // would point at the old context.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Both onAttach overloads may run, so the flag stops a second injection.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((TaskCallback2) this.generatedComponent()).accept((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Does the same setup and once-only injection as the Activity overload, without the
        // activity check.
        this.initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((TaskCallback2) this.generatedComponent()).accept((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater gets the wrapped context, so inflated views see the injected context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
