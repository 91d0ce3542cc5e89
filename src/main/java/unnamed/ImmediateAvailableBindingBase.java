/*
 * Base binding that keeps the included check-box binding and the current query, and leaves binding
 * a new query to the subclass's setQuery.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * Written: the generated base of layout_search_isimmediatelyavailable, from ImmediateAvailableBinding's and its listener's calls:
 * the query and the included check box (two observed fields), on DataBindingBase.
 */
public abstract class ImmediateAvailableBindingBase extends DataBindingBase {
    /**
     * Final and set once in the constructor, so it stays the same included binding for the
     * binding's life.
     */
    public final SearchCheckboxBinding checkbox;
    public Query query;

    protected ImmediateAvailableBindingBase(DataBindingComponent component, View root, SearchCheckboxBinding checkbox) {
        super(component, root, 2);
        this.checkbox = checkbox;
    }

    public abstract void setQuery(Query query);
}
