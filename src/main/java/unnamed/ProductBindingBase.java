// Written from ProductBinding.SubtypeRow's calls: the generated base of the criteria page's subtype row.
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.search.criteria.data.model.Query;

public abstract class ProductBindingBase extends ViewDataBinding {
    /**
     * Despite its name, this is the row's single MaterialTextView, passed in apart from the view
     * handed to the base.
     */
    public final MaterialTextView root;
    public Query mQuery;
    public CriteriaViewModel mViewModel;

    protected ProductBindingBase(DataBindingComponent component, View view, MaterialTextView root) {
        // The 2 is ViewDataBinding's local field count, the number of observable slots the binding
        // can watch; two variables, query and view model, are declared here.
        super(component, view, 2);
        this.root = root;
    }

    public abstract void setQuery(Query query);

    public abstract void setViewModel(CriteriaViewModel viewModel);
}
