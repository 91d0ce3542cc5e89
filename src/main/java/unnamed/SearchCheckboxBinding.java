/*
 * Declares the data-binding base for a labelled check box. The checked value and the label are
 * public fields, and each subclass supplies the two setters.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Written: the generated base of layout_search_checkbox (a criteria section's labelled check box), from ImmediateAvailableBinding's
 * and its listener's calls: the checked value (variable 7) and the label, on DataBindingBase.
 */
public abstract class SearchCheckboxBinding extends DataBindingBase {
    public Boolean checked;
    public String label;

    protected SearchCheckboxBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setLabel(String label);
}
