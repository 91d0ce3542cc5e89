package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.SavedSearch;
import com.zenrinia.feature.search.criteria.data.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding of layout_savedsearch, a saved search's card (written from SavedSearchItemBinding's
 * calls; the generated LayoutSavedSearchBindingImpl is missing): its title, and its places as the
 * subtitle.
 */
public class ViewBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    private SavedSearch savedSearch;
    private long dirtyFlags = -1L;

    public ViewBindingBase(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleView = root.requireViewById(R.id.textView_itemsavedsearch_title);
        subtitleView = root.requireViewById(R.id.textView_itemsavedsearch_location);
    }

    public void setSavedSearch(SavedSearch savedSearch) {
        this.savedSearch = savedSearch;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L || savedSearch == null) {
            return;
        }
        titleView.setText(savedSearch.getTitle());
        List<String> places = new ArrayList<>();
        List<SearchLocation> locations = savedSearch.getParams() != null ? savedSearch.getParams().getSearchLocations() : null;
        if (locations != null) {
            for (SearchLocation location : locations) {
                if (location.getDisplayName() != null) places.add(location.getDisplayName());
            }
        }
        subtitleView.setText(TextUtils.join(", ", places));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 37) {
            return false;
        }
        setSavedSearch((SavedSearch) value);
        return true;
    }
}
