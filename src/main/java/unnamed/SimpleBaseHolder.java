/*
 * Abstract data-binding base that keeps one child view; it passes zero as the local field count,
 * so no observable fields are tracked.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class SimpleBaseHolder extends ViewDataBinding {
    public final View primaryView;

    public SimpleBaseHolder(DataBindingComponent dataBindingComponent, View view, View view2) {
        super(dataBindingComponent, view, 0);
        this.primaryView = view2;
    }
}
