/*
 * Abstract data binding holding a SearchLocation; subclasses implement the setter, and the
 * constructor hands the component, root view and local field count to the base.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.SearchLocation;

public abstract class SearchLocationBinding extends DataBindingBase {
    public SearchLocation searchLocation;

    public abstract void setSearchLocation(SearchLocation searchLocation);

    public SearchLocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
