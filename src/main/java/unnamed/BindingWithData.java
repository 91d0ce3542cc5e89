/*
 * Abstract data-binding base that holds a DeveloperSettingsItem. Subclasses implement setData, and
 * the constructor passes its arguments straight to ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class BindingWithData extends ViewDataBinding {
    public static final int NO_FLAGS;
    public DeveloperSettingsItem data;

    static {
        NO_FLAGS = 0;
    }

    public abstract void setData(final DeveloperSettingsItem data);

    public BindingWithData(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
