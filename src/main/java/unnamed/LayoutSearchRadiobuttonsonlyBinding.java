/*
 * Holds the public-sale choice as a nullable Boolean for the any/only radio layout, and leaves
 * setPublicSale to the implementation, which marks it dirty and requests a rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Written: the generated base of layout_search_radiobuttonsonly (the "any / only" choice the public-sale section includes), from
 * SearchRadioButtonsOnlyBinding's calls: the choice (variable 7), on DataBindingBase.
 */
public abstract class LayoutSearchRadiobuttonsonlyBinding extends DataBindingBase {
    public Boolean publicSale;

    protected LayoutSearchRadiobuttonsonlyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public abstract void setPublicSale(Boolean value);
}
