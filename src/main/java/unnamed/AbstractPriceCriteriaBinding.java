/*
 * Declares the data-binding base for the price-range layout. The four view fields are set once by
 * the constructor and never change. setQuery is left to the concrete binding for this layout, and
 * bind returns that binding for a view that is already inflated.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

/**
 * The generated base of layout_search_price (the criteria page's price range), written from
 * PriceCriteriaBinding's calls: the max and min fields and their layouts, and the query variable
 * (on DataBindingBase, androidx.databinding's ViewDataBinding).
 */
public abstract class AbstractPriceCriteriaBinding extends DataBindingBase {
    public final TextInputEditText maxPrice;
    public final TextInputEditText minPriceField;
    /**
     * minPrice is a TextInputLayout and minPriceField its TextInputEditText, so text is read from
     * the field while hints and errors go on the layout.
     */
    public final TextInputLayout minPrice;
    public final TextInputLayout priceTextField;
    public Query query;

    protected AbstractPriceCriteriaBinding(DataBindingComponent component, View root, TextInputEditText maxPrice,
            TextInputEditText minPriceField, TextInputLayout minPrice, TextInputLayout priceTextField) {
        super(component, root, 1);
        this.maxPrice = maxPrice;
        this.minPriceField = minPriceField;
        this.minPrice = minPrice;
        this.priceTextField = priceTextField;
    }

    public abstract void setQuery(Query query);

    public static AbstractPriceCriteriaBinding bind(View view) {
        // Uses the default DataBindingComponent and this layout's id to get the binding for the
        // given view, then casts it to this base. A view from any other layout cannot give this
        // type.
        return (AbstractPriceCriteriaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_price);
    }
}
