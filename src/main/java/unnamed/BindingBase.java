/*
 * Minimal base for hand-written bindings. It keeps the root view it was built with and a lifecycle
 * owner that stays null until setLifecycleOwner is called.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the hand-written layout bindings: keeps the root view and the lifecycle owner the bound
 * values are observed with.
 */
public abstract class BindingBase {
    private final View root;
    /**
     * Null until set. This class never observes anything with it; subclasses read it when binding
     * LiveData.
     */
    private LifecycleOwner lifecycleOwner;

    public BindingBase(BindingComponent component, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
