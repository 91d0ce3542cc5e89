/*
 * Data binding for a single Chip that shows a SearchLocation. setSearchLocation sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * then sets the chip's tag and formatted text. The chip, at index 0 of the mapped bindings, is the
 * only bound view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.zenrinia.feature.search.criteria.data.model.SearchLocation;

public final class SearchLocationChipBinding extends SearchLocationBinding {
    /**
     * Bit 1 marks a changed search location and bit 2 a full invalidation. executeBindings binds
     * when either bit is set, using mask 3.
     */
    public long dirtyFlags;
    public final Chip chip;

    public SearchLocationChipBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // Starts with all bits set until invalidateAll, at the end of the constructor, replaces
        // the value with 2.
        this.dirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        Chip chip = (Chip) mapBindings[0];
        this.chip = chip;
        chip.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String displayText = null;
        SearchLocation searchLocation = this.searchLocation;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the chip is bound
        // even if setSearchLocation was never called.
        long anyDirty = flags & 3;
        if (anyDirty != 0) {
            displayText = SearchLocationFormatterKt.toDisplayString(searchLocation, getRoot().getContext());
        }
        if (anyDirty != 0) {
            this.chip.setTag(searchLocation);
            TextViewBindingAdapter.setText(this.chip, displayText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than or-ing, so a pending bit 1 is replaced by 2; both still pass
            // the mask of 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted. Any other id returns false without changing state.
        if (37 != variableId) {
            return false;
        }
        setSearchLocation((SearchLocation) variable);
        return true;
    }

    @Override
    public final void setSearchLocation(SearchLocation searchLocation) {
        this.searchLocation = searchLocation;
        synchronized (this) {
            // Or-ing keeps any pending invalidation bit instead of overwriting it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}
