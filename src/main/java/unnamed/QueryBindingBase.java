/*
 * Abstract binding base that holds a RadioButtonsBinding and the current Query and passes 2 to
 * DataBindingBase; subclasses implement setQuery to bind a new Query.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;

public abstract class QueryBindingBase extends DataBindingBase {
    public final RadioButtonsBinding listener;
    public Query query;

    public QueryBindingBase(DataBindingComponent _bindingComponent, View _root, RadioButtonsBinding listener) {
        super(_bindingComponent, _root, 2);
        this.listener = listener;
    }

    public abstract void setQuery(Query query);

}
