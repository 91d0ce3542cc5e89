/*
 * Abstract data-binding base that keeps references to up to three child views of one bound layout;
 * the constructor used decides which concrete view types fill first, second and third.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseBindingHolder extends ViewDataBinding {
    public final View first;
    public final View second;
    /**
     * Stays null unless the image-and-two-text-views constructor sets it; extra is never set in
     * this class.
     */
    public Object third;
    public Object extra;

    public BaseBindingHolder(DataBindingComponent dataBindingComponent, View view, View view2, View view3) {
        // The last argument is the binding's local field count: this layout tracks one observable
        // field, the other two layouts none.
        super(dataBindingComponent, view, 1);
        this.first = view2;
        this.second = view3;
    }

    public BaseBindingHolder(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(dataBindingComponent, view, 0);
        this.first = appCompatImageView;
        this.second = materialTextView;
        this.third = materialTextView2;
    }

    public BaseBindingHolder(DataBindingComponent dataBindingComponent, View view, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(dataBindingComponent, view, 0);
        this.first = textInputLayout;
        this.second = textInputLayout2;
    }
}
