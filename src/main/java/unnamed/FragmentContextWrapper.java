/*
 * Wraps a Context for a fragment so that layout inflation goes through one LayoutInflater cloned
 * against this wrapper, while every other system service comes straight from the base context. The
 * inflater is built lazily on the first request, from the supplied inflater or else the base
 * context's own, and is then reused. A lifecycle observer on the fragment clears both inflaters on
 * destroy.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

/**
 * A {@link ContextWrapper} that overrides the system service named
 * {@link Context#LAYOUT_INFLATER_SERVICE} to inflate with the base {@link LayoutInflater} cloned with
 * this wrapper as its {@link Context}.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    /**
     * Inflater to clone from; it stays null until supplied or first looked up.
     */
    public LayoutInflater baseInflater;
    /**
     * Clone returned for every inflater request until the fragment is destroyed.
     */
    public LayoutInflater cachedInflater;

    public FragmentContextWrapper(Context context, Fragment fragmentOwner) {
        super(Objects.requireNonNull(context));

        // drops both inflaters once the fragment is destroyed
        LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    baseInflater = null;
                    cachedInflater = null;
                }
            }
        };

        baseInflater = null;
        Objects.requireNonNull(fragmentOwner).getLifecycle().addObserver(lifecycleObserver);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragmentOwner) {
        super(Objects.requireNonNull(Objects.requireNonNull(baseInflater).getContext()));

        // drops both inflaters once the fragment is destroyed
        LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    FragmentContextWrapper.this.baseInflater = null;
                    FragmentContextWrapper.this.cachedInflater = null;
                }
            }
        };

        this.baseInflater = baseInflater;
        Objects.requireNonNull(fragmentOwner).getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public final Object getSystemService(String name) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE; every other name
        // bypasses the cached inflater.
        if (!"layout_inflater".equals(name))
            return getBaseContext().getSystemService(name);

        // After ON_DESTROY both fields are null, so a later request looks up the base inflater
        // again and builds a fresh clone.
        if (cachedInflater == null) {
            LayoutInflater layoutInflater =
                    baseInflater != null ? baseInflater : (baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater"));
            // Cloning with this wrapper as the context means views inflated through it receive the
            // wrapper, not the raw base context.
            cachedInflater = layoutInflater.cloneInContext(this);
        }
        return cachedInflater;
    }
}
