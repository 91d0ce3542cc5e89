package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Written: the generated base of layout_search_radiobuttonsdm (the yes / no / only choice that the criteria sections include), from the calls
 * of its binding RadioSearchBinding and of the sections that include it: the choice (variable 7), on DataBindingBase.
 */
public abstract class RadioButtonsBinding extends DataBindingBase {
    public Boolean searchOption;

    protected RadioButtonsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setSearchOption(Boolean value);
}
