/*
 * Declares the binding base for the garden-area filter. It keeps the one input passed to its
 * constructor and a public query field, and leaves setQuery to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * The generated base of layout_search_gardensurface (the criteria page's minimum garden-area), written from SearchGardenAreaBinding's calls:
 * its input and the query variable, on DataBindingBase (androidx.databinding's ViewDataBinding).
 */
public abstract class SearchGardenAreaBindingBase extends DataBindingBase {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final TextInputEditText gardenAreaEditText;
    public Query query;

    protected SearchGardenAreaBindingBase(DataBindingComponent component, View root, TextInputEditText gardenAreaEditText) {
        super(component, root, 1);
        this.gardenAreaEditText = gardenAreaEditText;
    }

    public abstract void setQuery(Query query);
}
