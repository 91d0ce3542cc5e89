/*
 * Abstract ViewDataBinding for a form with from and to TextInputEditText fields. It keeps mutable
 * Query and QueryListener fields, passes 1 to the ViewDataBinding constructor, and leaves
 * bindQuery and bindListener to subclasses.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;
import androidx.databinding.ViewDataBinding;

public abstract class QueryBindingHolder extends ViewDataBinding {

    public final TextInputEditText fromField;
    public final TextInputEditText toField;
    public QueryListener listener;
    public Query query;

    public QueryBindingHolder(BindingComponent _bindingComponent, View _root, TextInputEditText fromField, TextInputEditText toField) {
        super(_bindingComponent, _root, 1);

        this.fromField = fromField;
        this.toField = toField;
    }

    public abstract void bindQuery(Query query);

    public abstract void bindListener(QueryListener listener);


}
