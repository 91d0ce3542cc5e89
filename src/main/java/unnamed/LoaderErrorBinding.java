package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of the included loader-and-error layout (layout_loaderanderror), written
 * from its callers: they hand it their resource ({@link #setResource}); the progress bar shows
 * while it loads, the error block when it failed.
 */
public class LoaderErrorBinding extends ViewDataBinding {

    public final View progressBar;
    public final View errorContainer;
    private Resource<?> resource;
    private long dirtyFlags = -1L;

    public LoaderErrorBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private LoaderErrorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        progressBar = (View) bindings[1];
        errorContainer = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        progressBar.setTag(null);
        errorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setResource(Resource<?> resource) {
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L) {
            return;
        }
        ResourceStatus status = resource != null ? resource.getStatus() : null;
        progressBar.setVisibility(status == ResourceStatus.LOADING ? View.VISIBLE : View.GONE);
        errorContainer.setVisibility(status == ResourceStatus.ERROR ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
