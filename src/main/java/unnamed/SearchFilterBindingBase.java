/*
 * Declares the binding base for the terrace-area filter. It keeps the one input passed to its
 * constructor and a public query field, and leaves setQuery to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * The generated base of layout_search_terracesurface (the criteria page's minimum terrace-area), written from SearchFilterBinding's calls:
 * its input and the query variable, on DataBindingBase (androidx.databinding's ViewDataBinding).
 */
public abstract class SearchFilterBindingBase extends DataBindingBase {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final TextInputEditText terraceInput;
    public Query query;

    protected SearchFilterBindingBase(DataBindingComponent component, View root, TextInputEditText terraceInput) {
        super(component, root, 1);
        this.terraceInput = terraceInput;
    }

    public abstract void setQuery(Query query);
}
