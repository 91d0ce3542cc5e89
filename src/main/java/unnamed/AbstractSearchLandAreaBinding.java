/*
 * Declares the data-binding base for the land-area range layout. Its two input fields are fixed at
 * construction, and an abstract setQuery is implemented by the concrete binding. Unlike the price
 * base, it offers no static bind, so instances come from inflating or binding through
 * DataBindingUtil.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * The generated base of layout_search_landarea (the criteria page's land-area range), written from
 * SearchLandAreaBinding's calls: the max and min inputs and the query variable, on DataBindingBase
 * (androidx.databinding's ViewDataBinding).
 */
public abstract class AbstractSearchLandAreaBinding extends DataBindingBase {
    public final TextInputEditText maxLandSurfaceInput;
    public final TextInputEditText minLandSurfaceInput;
    /**
     * Public and mutable, unlike the view fields, because it holds the layout variable that
     * changes after construction.
     */
    public Query query;

    protected AbstractSearchLandAreaBinding(DataBindingComponent component, View root, TextInputEditText maxLandSurfaceInput,
            TextInputEditText minLandSurfaceInput) {
        super(component, root, 1);
        this.maxLandSurfaceInput = maxLandSurfaceInput;
        this.minLandSurfaceInput = minLandSurfaceInput;
    }

    public abstract void setQuery(Query query);
}
