// Written: the generated base of item_home_adim's binding, from ItemHomeAdimBindingImpl's construction in the first commit's app mapper
// and HomeSectionAdapter's inflate.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.immoweb.R;

public abstract class ItemHomeAdimBinding extends ViewDataBinding {
    /**
     * Bound child layouts; the implementation binds and runs them during its own pass.
     */
    public final HomepageAdBinding adimHomepage;
    public final LayoutSectionHeaderBinding sectionHeader;
    public final IncludedResultItemSectionBinding resultItemSection;

    protected ItemHomeAdimBinding(DataBindingComponent component, View root, HomepageAdBinding adimHomepage,
                                  LayoutSectionHeaderBinding sectionHeader, IncludedResultItemSectionBinding resultItemSection) {
        // No observed fields, so changes reach this binding only through setVariable and
        // invalidateAll.
        super(component, root, 0);
        this.adimHomepage = adimHomepage;
        this.sectionHeader = sectionHeader;
        this.resultItemSection = resultItemSection;
    }

    public static ItemHomeAdimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id selects which binding the data-binding mapper builds. The result is
        // returned as this type, so a mapper mismatch shows up as a cast failure.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_adim, parent, attachToParent);
    }
}
