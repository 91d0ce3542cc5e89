/*
 * Declares one binding base shared by two range layouts. The constructor takes the max and min
 * inputs once and exposes each under both a bedroom and a surface name, so code for either layout
 * reads the field it expects. The query is a public field, and subclasses implement setQuery.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * The generated base of the criteria page's bedrooms (layout_search_bedrooms, SearchCriteriaBinding)
 * and living-area (layout_search_livingarea, LayoutSearchLivingareaBindingImpl) ranges, which stand under this
 * one name, written from their calls: the max and min inputs (each Impl names them its own way) and
 * the query variable, on DataBindingBase (androidx.databinding's ViewDataBinding).
 */
public abstract class SearchCriteriaBindingBase extends DataBindingBase {
    public final TextInputEditText maxBedroomInput;
    public final TextInputEditText minBedroomInput;
    public final TextInputEditText maxSurfaceInput;
    public final TextInputEditText minSurfaceInput;
    public Query query;

    protected SearchCriteriaBindingBase(DataBindingComponent component, View root, TextInputEditText maxInput, TextInputEditText minInput) {
        super(component, root, 1);
        // Both names point at the same input, so maxBedroomInput == maxSurfaceInput always holds,
        // and likewise for the min inputs.
        this.maxBedroomInput = this.maxSurfaceInput = maxInput;
        this.minBedroomInput = this.minSurfaceInput = minInput;
    }

    public abstract void setQuery(Query query);
}
