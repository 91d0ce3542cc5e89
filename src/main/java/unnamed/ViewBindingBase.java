/*
 * Abstract data-binding base for a saved-search card. The generated subclass hands the five
 * inflated text views to the constructor, which stores them as public final fields so callers
 * reach them directly, and implements setSavedSearch to bind a search. The search itself lives in
 * a protected field that this class never sets.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.SavedSearch;

/**
 * The generated base of layout_savedsearch's binding, a saved search's card (written from its
 * implementation, SearchSummaryBinding, and SavedSearchItemBinding's calls): its five text views
 * and the saved search it shows.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final MaterialTextView titleView;
    public final MaterialTextView locationView;
    public final MaterialTextView unsupportedView;
    public final MaterialTextView priceView;
    public final MaterialTextView savedSearchTitleView;
    /**
     * Protected rather than public, so only subclasses and the package read or write it; it stays
     * null until a subclass sets it.
     */
    protected SavedSearch savedSearch;

    protected ViewBindingBase(DataBindingComponent component, View root, MaterialTextView titleView,
                              MaterialTextView locationView, MaterialTextView unsupportedView,
                              MaterialTextView priceView, MaterialTextView savedSearchTitleView) {
        // The 1 is ViewDataBinding's count of local observable fields tracked for this layout.
        super(component, root, 1);
        this.titleView = titleView;
        this.locationView = locationView;
        this.unsupportedView = unsupportedView;
        this.priceView = priceView;
        this.savedSearchTitleView = savedSearchTitleView;
    }

    /**
     * Each generated subclass decides how the given search fills the text views.
     */
    public abstract void setSavedSearch(SavedSearch savedSearch);
}
