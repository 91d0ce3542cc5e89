/*
 * Builds the form binding by mapping the inflated tree into five slots and casting them into the
 * base constructor. It then marks itself dirty and requests a rebind. Because it accepts no
 * variables and observes no fields, each binding pass only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.immoweb.R;

/**
 * The generated binding of fragment_reset_password (the mapper's FragmentResetPasswordBindingImpl,
 * missing from the tree): the layout binds nothing from its view model, so it only maps the form's
 * views onto FragmentResetPasswordBinding in the mapper's order.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 holds the scroll view,
     * which is not in this map.
     */
    static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textinputlayout_resetpassword_password, 1);
        sViewsWithIds.put(R.id.textinputlayout_resetpassword_confirmpassword, 2);
        sViewsWithIds.put(R.id.button_resetpassword_submit, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the confirm-password layout, becomes inputLayout, and slot 1, the password
        // layout, becomes secondInputLayout.
        super(bindingComponent, root, (MaterialButton) bindings[3], (NestedScrollView) bindings[0],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[1]);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ObservableStateModel viewModel) {
        // Sets no dirty bit and requests no rebind, since nothing in the layout reads the model.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
