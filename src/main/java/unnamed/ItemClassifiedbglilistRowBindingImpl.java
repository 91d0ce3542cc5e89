/*
 * Binds an item unit and a list handler to a row of seven views using data binding. setVariable
 * stores a variable, sets its dirty bit (1 for the item, 2 for the handler) and requests a rebind.
 * executeBindings takes and clears the flags under the lock and updates only the views whose
 * inputs changed. Item changes drive visibility, texts and colours from the sale status, floor,
 * bedroom count, surface and price, and handler changes drive the sold or rented text. A click on
 * the container, enabled only for unsold items, opens the detail screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.ItemUnit;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.library.model.enums.SaleStatus;
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedBGIListFragment;
import com.zenrinia.immoweb.R;

public final class ItemClassifiedbglilistRowBindingImpl extends ItemClassifiedbglilistRowBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps the ids of the two views with no bound values to their slots in the bindings array: the
     * guideline to 7 and the barrier to 8.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Bit 1 marks the item changed, bit 2 the handler, and bit 4 a full rebind; -1 starts with
     * every bit set. executeBindings also ORs in bits 8, 16, 32 and 64 to record which branch it
     * took.
     */
    public long dirtyFlags = -1L;
    public final IndexedClickListener callback;

    static {
        VIEW_INDEXES.put(ViewIdConstants.guideline2, 7);
        VIEW_INDEXES.put(ViewIdConstants.barrier, 8);
    }

    public ItemClassifiedbglilistRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 hold the bound views passed to the superclass, and 7 and 8 hold the
        // guideline and the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }

    private ItemClassifiedbglilistRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[5]
        );
        Barrier barrier = (Barrier) bindings[8];
        Guideline guideline = (Guideline) bindings[7];
        container.setTag(null);
        imageView.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        locationView.setTag(null);
        dateView.setTag(null);
        statusView.setTag(null);
        setRootTag(root);
        callback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 makes both branches of executeBindings run, since 4 & 5 and 4 & 6 are
            // both non-zero.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            itemUnit = (ItemUnit) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            bgiListener = (ClassifiedBGIListFragment.HandlerBgiList) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a variable set during binding adds fresh
            // bits and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemUnit itemUnit = this.itemUnit;
        // Mask 5 covers bits 1 and 4, so the item branch runs when the item changed or a full
        // rebind was requested.
        long itemUnitDirty = dirtyFlags & 5L;
        boolean itemUnitIsAvailable;
        boolean itemUnitIsSold;
        boolean itemUnitHasFloor;
        boolean itemUnitHasBedroomCount;
        String itemUnitBedroomCount;
        boolean itemUnitHasSurface;
        String itemUnitSurfaceText;
        boolean itemUnitHasPrice;
        String fullPrice;
        String itemUnitTitle;
        int getColorFromTheme;
        if (itemUnitDirty != 0L) {
            SaleStatus itemUnitSaleStatus;
            Integer itemUnitFloor;
            Integer itemUnitBedroomCount2;
            Integer itemUnitSurface;
            Double itemUnitPrice;
            // A null item leaves every input null, so the row counts as unsold with no floor,
            // bedrooms, surface or price.
            if (itemUnit != null) {
                itemUnitSaleStatus = itemUnit.getSaleStatus();
                itemUnitFloor = itemUnit.getFloor();
                itemUnitBedroomCount2 = itemUnit.getBedroomCount();
                itemUnitSurface = itemUnit.getSurface();
                itemUnitPrice = itemUnit.getPrice();
            } else {
                itemUnitPrice = null;
                itemUnitSaleStatus = null;
                itemUnitFloor = null;
                itemUnitBedroomCount2 = null;
                itemUnitSurface = null;
            }
            Context containerContext = getRoot().getContext();
            SaleStatus colorStatus = itemUnit != null ? itemUnit.getSaleStatus() : null;
            // Sold items use the theme's secondary grey. Every other item, including a null one,
            // uses the primary colour.
            if (colorStatus == SaleStatus.SOLD) {
                getColorFromTheme = PriceFormatter.INSTANCE.getColorOrDefault(containerContext, R.attr.secondaryGrey);
            } else {
                getColorFromTheme = PriceFormatter.INSTANCE.getColorOrDefault(containerContext, R.attr.colorPrimary);
            }
            itemUnitIsAvailable = itemUnitSaleStatus != SaleStatus.SOLD;
            itemUnitIsSold = itemUnitSaleStatus == SaleStatus.SOLD;
            itemUnitHasFloor = itemUnitFloor != null;
            itemUnitHasBedroomCount = itemUnitBedroomCount2 != null;
            // The bedroom and surface strings are formatted even when their value is null; the
            // visibility flags hide those views in that case.
            itemUnitBedroomCount = priceView.getResources().getString(R.string.x_bd, itemUnitBedroomCount2);
            itemUnitHasSurface = itemUnitSurface != null;
            itemUnitSurfaceText = statusView.getResources().getString(R.string.x_sqm, itemUnitSurface);
            itemUnitHasPrice = itemUnitPrice != null;
            fullPrice = PriceFormatter.INSTANCE.formatNullablePrice(getRoot().getContext(), itemUnitPrice);
            if (itemUnitDirty != 0L) {
                dirtyFlags |= itemUnitHasPrice ? 64L : 32L;
            }
            String tempFloor = itemUnitFloor != null ? itemUnitFloor.toString() : null;
            // A null floor still produces the floor label followed by "null", but the location
            // view is gone because hasFloor is false.
            itemUnitTitle = locationView.getResources().getString(R.string.floor) + " " + tempFloor;
        } else {
            getColorFromTheme = 0;
            itemUnitTitle = null;
            fullPrice = null;
            itemUnitIsAvailable = false;
            itemUnitIsSold = false;
            itemUnitHasFloor = false;
            itemUnitBedroomCount = null;
            itemUnitHasSurface = false;
            itemUnitSurfaceText = null;
            itemUnitHasBedroomCount = false;
            itemUnitHasPrice = false;
        }
        // Mask 6 covers bits 2 and 4, so the status text is rebuilt when the handler changed or on
        // a full rebind. An item change alone leaves it as it is.
        long statusDirty = dirtyFlags & 6L;
        String statusText;
        if (statusDirty != 0L) {
            boolean isProductForRent;
            // A classified for rent shows the rented text; any other, or no listener, the sold
            // text.
            TransactionTypes bgiListenerTransactionTypes = bgiListener != null ? bgiListener.getTransactionTypes() : null;
            if (bgiListenerTransactionTypes == TransactionTypes.FOR_RENT) {
                isProductForRent = true;
            } else {
                isProductForRent = false;
            }
            if (statusDirty != 0L) {
                if (isProductForRent) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            statusText = titleView.getResources()
                    .getString(isProductForRent ? R.string.rented : R.string.sold);
        } else {
            statusText = null;
        }
        long bindDirty = dirtyFlags & 5L;
        // The formatted price in dateView is shown only when a price exists and the item is
        // unsold. For example, a sold item priced 250000 keeps it hidden.
        boolean priceVisible = bindDirty != 0L ? itemUnitHasPrice ? itemUnitIsAvailable : false : false;
        if (bindDirty != 0L) {
            // The container is clickable only for unsold items, so sold rows never open the detail
            // screen.
            ViewBindingAdapter.setOnClick(container, callback, itemUnitIsAvailable);
            ClassifiedBindings.setVisibleOrGone(imageView, itemUnitIsAvailable);
            // The sold or rented text in titleView is visible exactly when the item is sold, and
            // the image is visible exactly when it is not.
            ClassifiedBindings.setVisibleOrGone(titleView, itemUnitIsSold);
            TextViewBindingAdapter.setText(priceView, itemUnitBedroomCount);
            priceView.setTextColor(getColorFromTheme);
            ClassifiedBindings.setVisibleOrGone(priceView, itemUnitHasBedroomCount);
            TextViewBindingAdapter.setText(locationView, itemUnitTitle);
            locationView.setTextColor(getColorFromTheme);
            ClassifiedBindings.setVisibleOrGone(locationView, itemUnitHasFloor);
            TextViewBindingAdapter.setText(dateView, fullPrice);
            ClassifiedBindings.setVisibleOrGone(dateView, priceVisible);
            TextViewBindingAdapter.setText(statusView, itemUnitSurfaceText);
            statusView.setTextColor(getColorFromTheme);
            ClassifiedBindings.setVisibleOrGone(statusView, itemUnitHasSurface);
        }
        // The raw flags are tested here, but bits 8 and 16 added above do not matter, because only
        // bits 2 and 4 are masked.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(titleView, statusText);
        }
    }

    @Override
    public final void onIndexedClick(View view, int i) {
        ItemUnit itemUnit2 = this.itemUnit;
        ClassifiedBGIListFragment.HandlerBgiList bgiListener2 = this.bgiListener;
        if (bgiListener2 != null) {
            PriceType priceTypes = bgiListener2.getPriceTypes();
            Context context = view.getContext();
            Intent intent = new Intent(context, ClassifiedDetailActivity.class);
            Integer classifiedId = itemUnit2 != null ? itemUnit2.getId() : null;
            // The classified extra is built from the item id alone.
            intent.putExtra("EXTRA_CLASSIFIED", ClassifiedCards.INSTANCE.createClassifiedWithId(classifiedId.intValue()));
            intent.putExtra("EXTRA_PRICE_TYPE", priceTypes);
            context.startActivity(intent);
        }
    }
}
