/*
 * Abstract data-binding base that holds a Query and a RadioButtonsBinding. Subclasses implement
 * setQuery; the radio-button binding is fixed at construction, while query can change.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;

public abstract class QueryHolder extends DataBindingBase {

	public Query query;

	public final RadioButtonsBinding source;

	public QueryHolder(DataBindingComponent dataBindingComponent, View view, RadioButtonsBinding radioButtonsBinding) {
		super(dataBindingComponent, view, 2);
		this.source = radioButtonsBinding;
	}

	public abstract void setQuery(Query query);
}
