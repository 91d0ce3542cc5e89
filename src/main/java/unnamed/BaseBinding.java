/*
 * Abstract data-binding base for a search layout. It keeps the included radio-button binding in a
 * final field and the query in a mutable one, and leaves storing and observing the query to the
 * subclass's setQuery.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * Written: the generated base of layout_search_publicsale, from SearchRadioButtonsOnlyBinding's calls: the query and the included
 * choice (two observed fields), on DataBindingBase.
 */
public abstract class BaseBinding extends DataBindingBase {
    public final LayoutSearchRadiobuttonsonlyBinding filterPropertyNatureSingular;
    public Query query;

    protected BaseBinding(DataBindingComponent component, View root, LayoutSearchRadiobuttonsonlyBinding choice) {
        super(component, root, 2);
        this.filterPropertyNatureSingular = choice;
    }

    public abstract void setQuery(Query query);
}
