/*
 * Abstract data binding for a view that holds a nested radio-buttons binding and carries a Query;
 * subclasses decide how setQuery applies it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;

public abstract class ChoiceQueryBinding extends DataBindingBase {

    public ChoiceQueryBinding(DataBindingComponent dataBindingComponent, View view, RadioButtonsBinding radioButtonsBinding) {
        super(dataBindingComponent, view, 2);
        this.choiceBinding = radioButtonsBinding;
    }

    public abstract void setQuery(Query query);


    public final RadioButtonsBinding choiceBinding;
    public Query query;

}
