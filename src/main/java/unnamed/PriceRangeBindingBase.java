/*
 * Holds the views of a price range form, a minimum and a maximum field, each an edit text wrapped
 * in its own input layout, together with the bound Query. The views come in through the
 * constructor and never change; only the query is open to change, and the subclasses implement
 * setQuery.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * The generated base of layout_search_businessprice (the criteria page's business price range),
 * written from PriceRangeBinding's calls: the fields, their layouts and the query variable, on
 * DataBindingBase (androidx.databinding's ViewDataBinding).
 */
public abstract class PriceRangeBindingBase extends DataBindingBase {
    public final TextInputEditText maxPriceEditText;
    public final TextInputEditText minPriceEditText;
    public final TextInputLayout maxPriceInputLayout;
    public final TextInputLayout minPriceInputLayout;
    /**
     * A plain public field, not final, so it can be replaced at any time without any notice to the
     * views.
     */
    public Query query;

    protected PriceRangeBindingBase(DataBindingComponent component, View root, TextInputEditText maxPriceEditText,
            TextInputEditText minPriceEditText, TextInputLayout maxPriceInputLayout, TextInputLayout minPriceInputLayout) {
        super(component, root, 1);
        this.maxPriceEditText = maxPriceEditText;
        this.minPriceEditText = minPriceEditText;
        this.maxPriceInputLayout = maxPriceInputLayout;
        this.minPriceInputLayout = minPriceInputLayout;
    }

    /**
     * Abstract, so the base holds no update logic: every path from a Query to the views lives in a
     * subclass.
     */
    public abstract void setQuery(Query query);
}
