/*
 * Drives the loader-and-error block in two modes. Data-bound pages call setResource or
 * setLoadState, which store the resource, set a dirty bit and request a rebind. executeBindings
 * then shows the root, progress bar and error container from the resource's status. Pages bound by
 * hand never set a resource, so executeBindings returns early and only show decides what is
 * visible. The log-in button always opens AuthenticationActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.immoweb.R;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity;

/**
 * The generated binding of the included loader-and-error layout (layout_loaderanderror), written
 * from its callers: the data-bound pages hand it their resource ({@link #setResource}); the
 * progress bar shows while it loads, the error block when it failed. The saved pages, which
 * include the layout without data binding, bind it by hand ({@link #LoaderErrorBinding(View)})
 * and {@link #show} an {@link Error} with its picture, title, message and log-in button.
 */
public class LoaderErrorBinding extends ViewDataBinding {

    /**
     * The progress bar and error container come from mapBindings. The picture, texts and log-in
     * button are looked up by id.
     */
    public final View progressBar;
    public final View errorContainer;
    public final ImageView picture;
    public final TextView title;
    public final TextView message;
    public final View login;
    private Resource<?> resource;
    /**
     * Stays true once any resource has been set, even null. It is what separates data-bound use
     * from use through show.
     */
    private boolean resourceSet;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 2.
     */
    private long dirtyFlags = -1L;

    public LoaderErrorBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    /** The layout included without data binding. */
    public LoaderErrorBinding(View root) {
        this(null, root);
    }

    private LoaderErrorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        progressBar = (View) bindings[1];
        errorContainer = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        progressBar.setTag(null);
        errorContainer.setTag(null);
        // requireViewById throws IllegalArgumentException when a view is missing, so the layout
        // must contain all four ids.
        picture = root.requireViewById(R.id.imageview_loaderanderror_picture);
        title = root.requireViewById(R.id.textview_loaderanderror_title);
        message = root.requireViewById(R.id.textview_loaderanderror_message);
        login = root.requireViewById(R.id.button_loaderanderror_login);
        // Starts AuthenticationActivity from the button's own context. The listener is set once
        // here, not through data binding.
        login.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), AuthenticationActivity.class)));
        setRootTag(root);
        invalidateAll();
    }

    public void setResource(Resource<?> resource) {
        this.resource = resource;
        this.resourceSet = true;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** A search's load state (the home see-more list's): shown as a resource of that status. */
    public void setLoadState(SearchLoadState state) {
        // A null state becomes a null resource, which executeBindings treats like neither loading
        // nor failed, so it hides the root. Otherwise only the status is carried.
        setResource(state != null ? new Resource<>(state.getStatus(), null, null, null) : null);
    }

    /** Shows {@code error}, else the loader while {@code loading}, else nothing. */
    public void show(Error error, boolean loading) {
        // Example: for an error with a picture and a title but no message and no log-in, the root,
        // picture and title become visible, while the progress bar, message and button are hidden.
        // With no error and loading true, only the root and progress bar show.
        getRoot().setVisibility(error != null || loading ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(error == null && loading ? View.VISIBLE : View.GONE);
        Integer imageRes = error != null ? error.getImageRes() : null;
        picture.setVisibility(imageRes != null ? View.VISIBLE : View.GONE);
        if (imageRes != null) picture.setImageResource(imageRes);
        Integer titleRes = error != null ? error.getTitleRes() : null;
        title.setVisibility(titleRes != null ? View.VISIBLE : View.GONE);
        if (titleRes != null) title.setText(titleRes);
        Integer messageRes = error != null ? error.getMessageRes() : null;
        message.setVisibility(messageRes != null ? View.VISIBLE : View.GONE);
        if (messageRes != null) message.setText(messageRes);
        login.setVisibility(error != null && error.getAllowLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A page bound by hand never sets a resource: its show() calls alone decide.
        if (flags == 0L || !resourceSet) {
            return;
        }
        // Example: LOADING shows the root and progress bar, and ERROR shows the root and error
        // container. Any other status, or a null resource, hides the root.
        LoadStatus status = resource != null ? resource.getStatus() : null;
        getRoot().setVisibility(status == LoadStatus.LOADING || status == LoadStatus.ERROR ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(status == LoadStatus.LOADING ? View.VISIBLE : View.GONE);
        errorContainer.setVisibility(status == LoadStatus.ERROR ? View.VISIBLE : View.GONE);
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
            // Assigning 2 replaces a pending resource bit. Because the early return only checks
            // that some bit is set, the next pass still applies the current resource.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable id is accepted, so the resource can only arrive through setResource or
     * setLoadState.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
