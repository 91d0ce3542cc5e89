/*
 * Data binding for one property row of a classified listing, tying a Unit and a HandlerUnitRow
 * listener to a container, three text views and an arrow image. Setters store a value, set its
 * dirty bit and request a rebind; executeBindings then takes and clears the bits and refreshes
 * only the views depending on what changed. A click on the container goes through
 * IndexedClickListener to onIndexedClick, which publishes the unit to the shared list view model
 * and navigates to the unit list screen.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.Navigation;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.ItemUnit;
import com.zenrinia.feature.classified.data.model.Unit;

import com.zenrinia.immoweb.R;
import java.util.List;

import unnamed.ClassifiedDetailHandler.HandlerUnitRow;

public final class ItemPropertiesRowBinding extends BoundItemViewHolder implements IndexedClickListener.IndexedClickCallback {
    public static final SparseIntArray idToIndex;
    // Dirty bits: 1 = unit, 2 = listener, 8 = full rebind
    public long dirtyFlags = -1;
    public final IndexedClickListener clickHandler;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imageview_propertiesrow_arrow, 4);
    }

    public ItemPropertiesRowBinding(DataBindingComponent component, View view) {
        // Five binding slots (0 to 4) are collected; idToIndex places the arrow at slot 4.
        this(component, view, mapBindings(component, view, 5, null, idToIndex));
    }

    private ItemPropertiesRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        AppCompatImageView arrow = (AppCompatImageView) bindings[4];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(view);
        // The id 1 is what onIndexedClick receives as i.
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits; 8 is inside both masks 11 and 9, so every
            // view is refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Returning false for other indexes tells the caller this binding has no such variable;
        // index 120 is accepted without storing anything or marking dirty.
        if (37 == index) {
            setUnit((Unit) value);
            return true;
        } else if (30 == index) {
            setListener((HandlerUnitRow) value);
            return true;
        } else if (120 == index) {
            ClassifiedDetailViewModel.Detail viewModel = (ClassifiedDetailViewModel.Detail) value;
            return true;
        }
        return false;
    }

    private boolean setUnit(Unit unit) {
        this.unit = unit;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    private boolean setListener(HandlerUnitRow listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Unit unit2 = this.unit;
        HandlerUnitRow handlerUnitRow = this.listener;
        List<ItemUnit> items = null;
        String priceRangeText;
        String summaryText;
        int hasItems;
        String titleText;
        // Mask 11 is 8|2|1: the title uses both the unit and the listener's transaction types, so
        // either change recomputes it.
        if ((j & 11) != 0) {
            // Mask 9 is 8|1: price range, summary and item list depend only on the unit.
            if ((j & 9) != 0) {
                Context context = getRoot().getContext();
                priceRangeText = ClassifiedActions.formatPriceRange(context,
                        unit2 != null ? unit2.getPriceRange() : null,
                        unit2 != null ? unit2.getSurfaceRange() : null,
                        true);
                summaryText = ClassifiedActions.formatUnitSummary(getRoot().getContext(), unit2);
                items = unit2 != null ? unit2.getItems() : null;
                hasItems = items != null ? 1 : 0;
                // Bits 32 and 16 are set only in this local copy, recording whether the item list
                // is non-null.
                j |= hasItems != 0 ? 32 : 16;
            } else {
                priceRangeText = null;
                summaryText = null;
                hasItems = 0;
            }
            titleText = ClassifiedActions.formatTitle(handlerUnitRow != null ? handlerUnitRow.getTransactionTypes() : null, getRoot().getContext(), unit2);
        } else {
            titleText = null;
            priceRangeText = null;
            summaryText = null;
            hasItems = 0;
        }
        // E.g. a unit with 3 items sets 32 and gives true; an empty list gives false; a null list
        // or unit set 16, so false.
        boolean hasAnyItem = (j & 32) != 0 && (items != null ? items.size() : 0) > 0;
        // The title is shown only when the unit part was refreshed and has at least one item;
        // otherwise it is gone.
        boolean titleVisible = (j & 9) != 0 && hasItems != 0 && hasAnyItem;
        if ((j & 8) != 0) {
            // The click listener never changes, so it is attached only on a full rebind.
            this.container.setOnClickListener(this.clickHandler);
        }
        if ((j & 11) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((j & 9) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, priceRangeText);
            TextViewBindingAdapter.setText(this.priceView, summaryText);
        }
    }

    @Override
    public final void onIndexedClick(View view, int i) {
        Unit unit = this.unit;
        HandlerUnitRow handlerUnitRow = this.listener;
        // Without a listener the click does nothing; with one but no unit, it still navigates
        // without updating the shared LiveData.
        if (handlerUnitRow != null) {
            ClassifiedListViewModel classifiedListViewModel = handlerUnitRow.getClassifiedUnitSharedViewModel();
            if (unit != null) {
                classifiedListViewModel.getUnitLiveData().setValue(unit);
            }
            Navigation.findNavController(view).navigate(R.id.classifiedBGIListFragment, null, null);
        }
    }
}
