/*
 * Data binding for a screen of three selling options. Each option's click opens a browser with a
 * URL from the bound SellerOptionsConfig, and the contact option is shown or hidden. Clicks reach
 * onIndexedClick through IndexedClickListener ids 1 to 3. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the lock
 * before it updates the views.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenrinia.immoweb.R;

public final class SellingOptionsBindingImpl extends SellingOptionsBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Maps view ids to slots in the 21-entry bindings array. Slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll. The initial -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener contactClickCallback;
    public final IndexedClickListener sellClickCallback;
    public final IndexedClickListener estimateClickCallback;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.sellingOptionsContainer, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.sell_icon, 9);
        sViewsWithIds.put(R.id.sell_title, 10);
        sViewsWithIds.put(R.id.sell_description, 11);
        sViewsWithIds.put(R.id.sell_chevron, 12);
        sViewsWithIds.put(R.id.contact_icon, 13);
        sViewsWithIds.put(R.id.contact_title, 14);
        sViewsWithIds.put(R.id.contact_description, 15);
        sViewsWithIds.put(R.id.contact_chevron, 16);
        sViewsWithIds.put(R.id.estimate_icon, 17);
        sViewsWithIds.put(R.id.estimate_title, 18);
        sViewsWithIds.put(R.id.estimate_description, 19);
        sViewsWithIds.put(R.id.estimate_chevron, 20);
    }

    public SellingOptionsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 21, null, sViewsWithIds));
    }

    private SellingOptionsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type found at that slot, so moving a view in the layout
        // breaks it with a ClassCastException.
        super(component, view, (AppBarLayout) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[1], (LinearLayout) bindings[7], (MaterialToolbar) bindings[5]);
        contactContainer.setTag(null);
        estimateContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        sellContainer.setTag(null);
        setRootTag(view);
        // These numbers are the callback ids that onIndexedClick switches on: 1 sell, 2 contact, 3
        // estimate.
        contactClickCallback = new IndexedClickListener(this, 2);
        sellClickCallback = new IndexedClickListener(this, 1);
        estimateClickCallback = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(View view, int callbackId) {
        // With a null item, a click on any of the three options does nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    SellerOptionsConfig item = this.item;
                    if (item != null) {
                        String estimateUrl = item.getEstimationFunnelUrl();
                        Context context = view.getContext();
                        AnalyticsComponent component;
                        // Lazily creates the shared analytics component
                        synchronized (AnalyticsComponent.LOCK) {
                            component = AnalyticsComponent.instance;
                            if (component == null) {
                                component = new AnalyticsComponent();
                                AnalyticsComponent.instance = component;
                            }
                        }
                        // The estimate click is the only one recorded with the tracker before the
                        // browser opens.
                        component.getTracker().onEstimateClicked();
                        BrowserLauncher.open(context, estimateUrl);
                        return;
                    }
                }
            } else {
                SellerOptionsConfig item = this.item;
                if (item != null) {
                    String contactUrl = item.getContactUrl();
                    Context context = view.getContext();
                    BrowserLauncher.open(context, contactUrl);
                    return;
                }
            }
        } else {
            SellerOptionsConfig item = this.item;
            if (item != null) {
                String sellPath = item.getSellingPropertyUrl();
                Context context = view.getContext();
                // The selling URL is a path appended to a fixed base address, while the contact
                // and estimate URLs are used as given.
                String url = "https://services.realestate.example/".concat(sellPath);
                BrowserLauncher.open(context, url);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setItem during binding sets new bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SellerOptionsConfig item = this.item;
        // Mask 3 covers both bits, so a new item or a full invalidate recomputes the contact
        // visibility.
        long itemChanged = dirtyFlags & 3L;
        int contactVisibility = 0;
        if (itemChanged != 0L) {
            boolean showContact;
            if (item != null) {
                showContact = item.getDisplayContactItem();
            } else {
                // A null item counts as hiding the contact option.
                showContact = false;
            }
            if (itemChanged != 0L) {
                dirtyFlags |= showContact ? 8L : 4L;
            }
            if (!showContact) {
                // A hidden contact option is gone, so it takes no space.
                contactVisibility = View.GONE;
            }
        }
        // Click listeners are only set after a full invalidate, because they do not depend on the
        // item.
        if ((2L & dirtyFlags) != 0L) {
            contactContainer.setOnClickListener(contactClickCallback);
            estimateContainer.setOnClickListener(estimateClickCallback);
            sellContainer.setOnClickListener(sellClickCallback);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Visible (0) when showContact is true and GONE otherwise, e.g. a null item gives
            // GONE.
            contactContainer.setVisibility(contactVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 120 is accepted; any other id returns false.
        if (120 == variableId) {
            setItem((SellerOptionsConfig) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(SellerOptionsConfig item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property 120 is announced before the rebind is requested.
        notifyPropertyChanged(120);
        requestRebind();
    }
}
