// Written: the generated base of layout_all_adfocus's binding (AdResultItemBinding), with the members it calls.
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.advertising.AdFocus;

/**
 * View references for one advertising result item, each final and supplied by the concrete
 * binding's constructor. adFocus and result are public, mutable fields, while the setters that
 * apply them are abstract and left to the concrete binding.
 */
public abstract class ResultItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView logoView;
    public final AppCompatImageView pictureView;
    public final MaterialTextView typeView;
    public final IncludedResultItemSectionBinding sponsoredInfo;
    public final MaterialTextView addressView;
    public final MaterialTextView priceView;
    public final MaterialTextView videoView;
    public final MaterialTextView vatView;
    public final ResultFlagsBinding resultFlags;
    public AdFocus adFocus;
    public ClassifiedCards.Handler result;

    protected ResultItemBindingBase(DataBindingComponent component, View root, AppCompatImageView logoView,
            AppCompatImageView pictureView, MaterialTextView typeView, IncludedResultItemSectionBinding sponsoredInfo,
            MaterialTextView addressView, MaterialTextView priceView, MaterialTextView videoView,
            MaterialTextView vatView, ResultFlagsBinding resultFlags) {
        // ViewDataBinding's third argument is how many observable local fields the binding
        // registers listeners for, two here.
        super(component, root, 2);
        this.logoView = logoView;
        this.pictureView = pictureView;
        this.typeView = typeView;
        this.sponsoredInfo = sponsoredInfo;
        this.addressView = addressView;
        this.priceView = priceView;
        this.videoView = videoView;
        this.vatView = vatView;
        this.resultFlags = resultFlags;
    }

    /**
     * Abstract, so callers can hand over the handler through this base type without knowing the
     * concrete binding class.
     */
    public abstract void setResult(ClassifiedCards.Handler handler);

    /**
     * As with setResult, the concrete binding decides whether the value lands in the adFocus field
     * and how the views are refreshed.
     */
    public abstract void setFocus(AdFocus adFocus);
}
