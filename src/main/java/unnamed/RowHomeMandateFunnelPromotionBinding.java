/*
 * Holds the mandate-funnel promotion card's views, the included section header and its section
 * variable; inflate builds the binding from the layout.
 */
package unnamed;

// Written: the base of the mandate-funnel card's generated binding (RowHomeMandateFunnelPromotionBindingImpl), from its calls.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;

public abstract class RowHomeMandateFunnelPromotionBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final View background;
    /**
     * The included header binding, the only field whose changes are observed.
     */
    public final LayoutSectionHeaderBinding sectionHeader;
    /**
     * Null until the subclass stores it through setVariable.
     */
    public HomeSection section;

    public RowHomeMandateFunnelPromotionBinding(DataBindingComponent component, View root, FrameLayout frame, View background, LayoutSectionHeaderBinding sectionHeader) {
        // One observed local field: the included header.
        super(component, root, 1);
        this.frame = frame;
        this.background = background;
        this.sectionHeader = sectionHeader;
    }

    public static RowHomeMandateFunnelPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding registered for row_home_mandate_funnel_promotion.
        return DataBindingUtil.inflate(inflater, R.layout.row_home_mandate_funnel_promotion, parent, attachToParent);
    }
}
