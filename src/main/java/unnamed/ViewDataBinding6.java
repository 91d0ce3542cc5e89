// Written from LayoutResultitemsmallMaininfosectionBinding's and ResultItemSmallBinding's calls: the generated base of
// layout_resultitemsmall_maininfosection's binding, the small card's main information.
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Classified;

/**
 * Abstract base for the small result card's main-info binding. Subclasses receive the six price,
 * address, type and VAT text views and implement the two setters that bind the data.
 */
public abstract class ViewDataBinding6 extends DataBindingBase {
    public final MaterialTextView priceView;
    public final MaterialTextView addressView;
    public final MaterialTextView typeView;
    public final MaterialTextView oldPriceView;
    public final MaterialTextView priceDetailView;
    public final MaterialTextView vatView;
    /**
     * Public and mutable, unlike ViewBindingBase's protected field, so callers can read the bound
     * classified directly.
     */
    public Classified classified;
    /**
     * Named priceData but typed as ClassifiedCards.Handler; subclasses set it through
     * setPriceData.
     */
    public ClassifiedCards.Handler priceData;

    protected ViewDataBinding6(DataBindingComponent component, View root, MaterialTextView priceView,
            MaterialTextView addressView, MaterialTextView typeView, MaterialTextView oldPriceView,
            MaterialTextView priceDetailView, MaterialTextView vatView) {
        // Passes 0 up to DataBindingBase, where ViewBindingBase passes 1 to ViewDataBinding.
        super(component, root, 0);
        this.priceView = priceView;
        this.addressView = addressView;
        this.typeView = typeView;
        this.oldPriceView = oldPriceView;
        this.priceDetailView = priceDetailView;
        this.vatView = vatView;
    }

    public abstract void setPriceData(ClassifiedCards.Handler priceData);

    public abstract void setClassified(Classified classified);
}
