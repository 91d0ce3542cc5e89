/*
 * Abstract data-binding base with three constructors, each storing a target (a View, a
 * ViewBindingBase or a TextView). The third ViewDataBinding argument is 1 only in the
 * ViewBindingBase constructor and 0 in the other two. layout is set only by the ConstraintLayout
 * constructor and stays null for the other two.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final Object target;
    public Object layout;

    public ViewDataBindingBase2(final DataBindingComponent dataBindingComponent, final View view, final View initialValue, final ConstraintLayout layout) {
        super(dataBindingComponent, view, 0);
        this.target = initialValue;
        this.layout = layout;
    }

    public ViewDataBindingBase2(final DataBindingComponent dataBindingComponent, final View view, final ViewBindingBase target) {
        super(dataBindingComponent, view, 1);
        this.target = target;
    }

    public ViewDataBindingBase2(final DataBindingComponent dataBindingComponent, final View view, final TextView initialValue) {
        super(dataBindingComponent, view, 0);
        this.target = initialValue;
    }
}
