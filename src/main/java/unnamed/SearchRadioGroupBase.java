package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

/**
 * The generated base of layout_search_pricetyperent (the rental price type on the criteria page), written from SearchRadioGroupBinding's
 * calls: its radio group and the query variable (on DataBindingBase, androidx.databinding's ViewDataBinding).
 */
public abstract class SearchRadioGroupBase extends DataBindingBase {
    public final RadioGroup radioGroup;
    public Query query;

    protected SearchRadioGroupBase(DataBindingComponent component, View root, RadioGroup radioGroup) {
        super(component, root, 1);
        this.radioGroup = radioGroup;
    }

    public abstract void setQuery(Query query);

    /** The group under the name SearchCriteriaFragment reads it by (the section's toggle). */
    public RadioGroup getToggle() {
        return radioGroup;
    }

    public static SearchRadioGroupBase bind(View view) {
        return (SearchRadioGroupBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_pricetyperent);
    }
}
