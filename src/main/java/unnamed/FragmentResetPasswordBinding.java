/*
 * Abstract data-binding base for the reset-password form. It keeps the submit button, the scroll
 * view and two text-input layouts, plus a viewModel field that the concrete binding's setViewModel
 * fills. inflate builds FragmentResetPasswordBindingImpl directly on the inflated view, with no
 * DataBindingComponent.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * The constructor takes inputLayout before secondInputLayout; subclasses must pass the views
     * in that order.
     */
    public final MaterialButton button;
    public final NestedScrollView scrollView;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout inputLayout;

    /**
     * Written only through setViewModel; nothing in the base class reads it.
     */
    public ObservableStateModel viewModel;

    public FragmentResetPasswordBinding(final DataBindingComponent databindingComponent, final View view, final MaterialButton button, final NestedScrollView scrollView, final TextInputLayout inputLayout, final TextInputLayout secondInputLayout) {
        // The 1 is the number of local observable field slots that ViewDataBinding reserves for
        // this binding.
        super(databindingComponent, view, 1);
        this.button = button;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
    }

    /**
     * Each subclass decides how a new model is stored and bound.
     */
    public abstract void setViewModel(final ObservableStateModel p0);

    static {
        // Always 0.
        DEFAULT_FLAGS = 0;
    }

    /** Inflates fragment_reset_password, whose generated binding this is, and binds it. */
    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated view is handed straight to the Impl, which maps its children by tag and id.
        return new FragmentResetPasswordBindingImpl(null, inflater.inflate(com.zenrinia.immoweb.R.layout.fragment_reset_password, root, attachToRoot));
    }
}
