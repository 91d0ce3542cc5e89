/*
 * Gives subclasses the row's saved search in layout, which is not final and can be replaced, and
 * the included card's binding in mData, which is fixed at construction. The constructor ignores
 * its component argument and reserves one observable field slot in ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrinia.library.model.SavedSearch;

/**
 * The generated base of item_savedsearches (written from SavedSearchItemBinding): a saved search's
 * row, its saved search (variable 37) and the binding of its included layout_savedsearch card.
 * The component is an empty marker (BindingComponent), so none is handed on.
 */
public abstract class ItemViewBinding extends ViewDataBinding {
    /** The row's saved search. */
    protected SavedSearch layout;
    /** The included card's binding. */
    protected final ViewBindingBase mData;

    protected ItemViewBinding(BindingComponent component, View root, ViewBindingBase data) {
        super(null, root, 1);
        this.mData = data;
    }
}
