/*
 * Holds the minimum showroom area input and the Query it is bound to, and leaves setQuery to the
 * implementation, which registers the query and schedules a rebind. The implementation's
 * constructor passes in the edit text from binding slot 1.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;

/**
 * The generated base of layout_search_showroomminarea (the criteria page's minimum showroom area),
 * written from LayoutSearchShowroomminareaBindingImpl's calls: its input and the query variable, on DataBindingBase
 * (androidx.databinding's ViewDataBinding).
 */
public abstract class LayoutSearchShowroomminareaBinding extends DataBindingBase {
    public final TextInputEditText editTextMinShowroomArea;
    public Query mQuery;

    protected LayoutSearchShowroomminareaBinding(DataBindingComponent component, View root, TextInputEditText editTextMinShowroomArea) {
        // The implementation uses a single registration slot, index 0, for the query, which fits
        // the 1 passed here.
        super(component, root, 1);
        this.editTextMinShowroomArea = editTextMinShowroomArea;
    }

    public abstract void setQuery(Query query);
}
