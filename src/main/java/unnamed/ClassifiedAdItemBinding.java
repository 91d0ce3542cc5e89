/*
 * Binds one classified-ad card from two inputs, an AdFocus and a ClassifiedCards.Handler2 listing.
 * Each setter records a bit in dirtyFlags. c() takes and clears those bits under the object lock
 * and recomputes only the view values that depend on the inputs that changed. It then writes
 * images, texts, visibilities and the click listener, and calls d() on the two included bindings,
 * resultFlags and sellerOfferings. g() reports pending work here or in either include. i() resets
 * this binding and both includes to a full rebind. Card clicks come back through onBindingClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Address;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.library.model.advertising.AdCustomerInfo;
import com.zenrinia.library.model.advertising.AdFocus;
import com.zenrinia.library.model.internal.PriceInfo;

import java.util.List;

public final class ClassifiedAdItemBinding extends ClassifiedAdItemBindingBase implements BindingClickListener.Listener {
    public static final h8h.f includes = new h8h.f(12);
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 and 2 come from l(), 4 from setAdFocus, 8 from setListing and 16 from i(). The
     * constructor stores -1, but its closing i() call replaces that with 16.
     */
    public long dirtyFlags;
    public final MaterialCardView cardView;
    /**
     * Created with this binding as its listener and id 1. It is attached to the card only when bit
     * 16 is set, and its clicks arrive in onBindingClick.
     */
    public final BindingClickListener clickHandler;

    static {
        // Registers layout_result_flags and layout_sponsored_info as includes under slot 1, placed
        // at slots 9 and 10. The constructor casts those two slots to ResultFlagsBinding and
        // IncludedResultItemSectionBinding.
        includes.a(1, new String[]{"layout_result_flags", "layout_sponsored_info"}, new int[]{9, 10},
                new int[]{LayoutResourceIds.layout_result_flags, LayoutResourceIds.layout_sponsored_info});
        viewIdMap = new SparseIntArray();
        // The guideline takes slot 11, the last of the 12 slots. It gets no field and no setTag
        // call.
        viewIdMap.put(ViewIds4.guideline, 11);
    }

    public ClassifiedAdItemBinding(x94 dataBindingComponent, View view) {
        // The 12 in this call must match the size given to includes, because the private
        // constructor reads slots 0 through 10 by index.
        this(dataBindingComponent, view, h8h.k(dataBindingComponent, view, 12, includes, viewIdMap));
    }

    private ClassifiedAdItemBinding(x94 dataBindingComponent, View view, Object[] bindings) {
        // Each index must agree with the type it is cast to: slot 0 is the root card, slot 1 the
        // inner ConstraintLayout, and slots 9 and 10 the two includes registered above.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3], (IncludedResultItemSectionBinding) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (ResultFlagsBinding) bindings[9]);
        this.dirtyFlags = -1L;
        this.chevron.setTag(null);
        this.pictureView.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.typeLabelTextView.setTag(null);
        IncludedResultItemSectionBinding sellerOfferings = this.sellerOfferings;
        // The includes are checked for null before their field i is pointed at this binding.
        if (sellerOfferings != null) {
            sellerOfferings.i = this;
        }
        this.locationTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.updateTime.setTag(null);
        this.vatTextView.setTag(null);
        ResultFlagsBinding resultFlags = this.resultFlags;
        if (resultFlags != null) {
            resultFlags.i = this;
        }
        s(view);
        this.clickHandler = new BindingClickListener(this, 1);
        // i() runs last, after every final field is assigned, so bit 16 is set and both includes
        // are reset only once construction is complete.
        i();
    }

    @Override // unnamed.BindingClickListener.Listener
    public final void onBindingClick(View view, int i) {
        // The view id argument is ignored. Without a listing the click does nothing, but a null
        // adFocus is still passed on.
        AdFocus adFocus = this.adFocus;
        ClassifiedCards.Handler2 handler2 = this.listing;
        if (handler2 != null) {
            ClassifiedNavigator.handleAdClick(view, adFocus, handler2.screens);
        }
    }

    @Override
    public final void c() {
        long flags;
        // Copying and clearing the bits inside the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdFocus adFocus = this.adFocus;
        ClassifiedCards.Handler2 handler2 = this.listing;
        // 28 is 4|8|16, 20 is 4|16 and 24 is 8|16. For example, after only setListing the flags
        // are 8: 8&28 and 8&24 are non-zero but 8&20 is zero. So price, VAT and seller-section
        // visibility are refreshed, while images, labels and texts keep their previous values.
        long focusOrListingChanged = flags & 28;
        Classified classified = null;
        String typeLabel = null;
        String pictureUrl = null;
        String addressText = null;
        String vat = null;
        String priceText = null;
        String label = null;
        String customerName = null;
        String logoUrl = null;
        // These defaults only matter for skipped blocks, and each value is written to a view only
        // under the same mask that computes it.
        boolean updateTimeVisible = false;
        boolean vatVisible = false;
        boolean fromSearchResults = false;
        if (focusOrListingChanged != 0) {
            if (adFocus != null) {
                classified = adFocus.getClassified();
            }
            // priceInfo is read even when only adFocus changed, because the price text depends on
            // both inputs.
            PriceInfo priceInfo = handler2 != null ? handler2.priceInfo : null;
            if ((flags & 20) != 0) {
                Media media;
                Property property;
                if (classified != null) {
                    media = classified.getMedia();
                    property = classified.getProperty();
                } else {
                    media = null;
                    property = null;
                }
                updateTimeVisible = ClassifiedCards.isUpdateTimeVisible(classified);
                typeLabel = ClassifiedCards.getTypeLabel(this.d_3.getContext(), classified);
                Pictures pictures;
                if (media != null) {
                    pictures = media.getPictures();
                } else {
                    pictures = null;
                }
                Location location;
                if (property != null) {
                    location = property.getLocation();
                } else {
                    location = null;
                }
                String baseUrl;
                List<Item> list;
                if (pictures != null) {
                    baseUrl = pictures.getBaseUrl();
                    list = pictures.getItems();
                } else {
                    list = null;
                    baseUrl = null;
                }
                Address address = location != null ? location.getAddress() : null;
                // Only the first picture item is used. A null or empty list gives a null item.
                Item item = list != null && !list.isEmpty() ? list.get(0) : null;
                addressText = ClassifiedCards.formatAddress(address);
                // The URL is the base URL joined through CursorHasRowsAction.concatStrings with
                // the first item's URL. Either part may be null here.
                pictureUrl = CursorHasRowsAction.concatStrings(baseUrl, ClassifiedCards.getPictureUrl(item, false));
            }
            long listingChanged = flags & 24;
            if (listingChanged != 0) {
                if (priceInfo != null) {
                    vat = priceInfo.vat;
                }
                // The VAT view is shown only when the listing supplies a non-null vat.
                vatVisible = vat != null;
            }
            // Formatted whenever adFocus or listing changed, from the classified of adFocus and
            // the priceInfo of the listing. Either may be null.
            priceText = ClassifiedCards.formatPrice(this.d_3.getContext(), classified, priceInfo);
            if ((flags & 20) != 0) {
                AdCustomerInfo customerInfo = null;
                if (adFocus != null) {
                    customerInfo = adFocus.getCustomerInfo();
                    label = adFocus.getLabel();
                }
                if (customerInfo != null) {
                    customerName = customerInfo.getNameAlias();
                    logoUrl = customerInfo.getLogoUrlAlias();
                }
            }
            if (listingChanged != 0) {
                Object screen = handler2 != null ? handler2.screens : null;
                // Compared by identity. With no listing this stays false, so the seller section is
                // given false.
                fromSearchResults = screen == PageTrackingType.SEARCH_RESULT_LIST;
            }
        }
        if ((flags & 20) != 0) {
            // Content descriptions depend on the h8h.m check; the image loads and text updates
            // below do not.
            if (h8h.m >= 4) {
                this.chevron.setContentDescription(customerName);
                this.pictureView.setContentDescription(typeLabel);
            }
            ClassifiedBindings.loadRoundedImage(this.chevron, logoUrl);
            ClassifiedBindings.loadRoundedImage(this.pictureView, pictureUrl);
            szf.c(this.typeLabelTextView, typeLabel);
            this.sellerOfferings.setLabel(label);
            this.sellerOfferings.setCustomerName(customerName);
            szf.c(this.locationTextView, addressText);
            ClassifiedBindings.setVisibleOrGone(this.updateTime, updateTimeVisible);
            this.resultFlags.setClassified(classified);
        }
        if ((flags & 16) != 0) {
            // The click listener is attached only on the full pass, because clickHandler never
            // changes.
            this.cardView.setOnClickListener(this.clickHandler);
        }
        if ((flags & 24) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.sellerOfferings.d_3, fromSearchResults);
            szf.c(this.vatTextView, vat);
            ClassifiedBindings.setVisibleOrGone(this.vatTextView, vatVisible);
        }
        if (focusOrListingChanged != 0) {
            szf.c(this.priceTextView, priceText);
        }
        // Both includes get d() on every pass, even when this binding had no bits set.
        this.resultFlags.d();
        this.sellerOfferings.d();
    }

    @Override
    public final boolean g() {
        // The lock is released before the includes are asked, so their g() calls never run while
        // this binding's lock is held.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.resultFlags.g()) {
            return true;
        }
        if (this.sellerOfferings.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        // This overwrites rather than ORs, dropping bits 1, 2, 4 and 8. That is harmless because
        // every mask tested in c() contains 16.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.resultFlags.i();
        this.sellerOfferings.i();
        n();
    }

    @Override
    public final boolean l(Object obj, int i, int i2) {
        // Field id 0 sets bit 1 and field id 1 sets bit 2, in both cases only when i2 is 0. Any
        // other combination returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean t(int i, Object obj) {
        // 37 and 30 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (37 == i) {
            setAdFocus((AdFocus) obj);
            return true;
        }
        if (30 == i) {
            setListing((ClassifiedCards.Handler2) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setListing(ClassifiedCards.Handler2 handler2) {
        // The field is written before bit 8 is set under the lock, so a later c() that picks up
        // the bit also reads the new listing.
        this.listing = handler2;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        n();
    }

    @Override
    public final void setAdFocus(AdFocus adFocus) {
        // Follows the same order as setListing, using bit 4 and property id 37.
        this.adFocus = adFocus;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        n();
    }
}
