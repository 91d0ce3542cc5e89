package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** Base binding for a layout holding a MaterialButton. */
abstract public class MaterialButtonBindingBase extends ViewDataBinding {
    /**
     * Passed as the third argument of the base binding constructor.
     */
    public static final int DEFAULT_FLAG = 0;
    public final MaterialButton button;
    // The layout's variable; its type (ViewState) exists nowhere.
    public Object viewState;

    public MaterialButtonBindingBase(DataBindingComponent bindingComponent,
                                        View view,
                                        MaterialButton button)
    {
       super(bindingComponent, view, DEFAULT_FLAG);
       this.button = button;
    }
}
