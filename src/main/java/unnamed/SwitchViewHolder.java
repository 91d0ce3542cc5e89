/*
 * Abstract data-binding base for a layout with one SwitchMaterial. It holds fields for the bound
 * callback and checked-change listener, and concrete subclasses implement their setters and the
 * binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchViewHolder extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public SwitchCallback callback;
    public final SwitchMaterial switchView;

    public SwitchViewHolder(DataBindingComponent dataBindingComponent, View view, SwitchMaterial switchMaterial) {
        // The trailing 0 tells ViewDataBinding that there are no observable local fields to watch.
        super(dataBindingComponent, view, 0);
        this.switchView = switchMaterial;
    }

    public abstract void setCallback(SwitchCallback switchCallback);


    public abstract void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

}
