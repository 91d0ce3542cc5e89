/*
 * Abstract data binding for a view holding a RadioGroup and a Query; subclasses define setQuery,
 * and the group is fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;

public abstract class RadioGroupQueryBinding extends DataBindingBase {

    public RadioGroupQueryBinding(DataBindingComponent dataBindingComponent, View view, RadioGroup radioGroup) {
        super(dataBindingComponent, view, 1);
        this.radioGroup = radioGroup;
    }

    public abstract void setQuery(Query query);


    public final RadioGroup radioGroup;
    public Query query;

}
