/*
 * Data binding that fills a small result card's price, old price, VAT, address and type views from
 * a Classified and a price handler. Setters record which input changed in dirtyFlags and request a
 * rebind. executeBindings then clears the flags, recomputes only the texts that depend on the
 * changed inputs and pushes them to the views. All flag reads and writes happen under this
 * object's lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.internal.PriceInfo;

public final class LayoutResultitemsmallMaininfosectionBinding extends ViewDataBinding6 {
    /**
     * Pending-change bits: 1 means the classified changed, 2 means the price data changed and 4
     * means a full rebind. Guarded by this object's monitor.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone refreshes everything, because 4 is inside each of the masks 7, 5 and 6
            // tested in executeBindings. It is also the only bit that applies the strike-through.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only ids 37 and 30 are accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws on the cast.
        if (37 == variableId) {
            setClassified((Classified) variable);
            return true;
        } else if (30 != variableId) {
            return false;
        } else {
            setPriceData((ClassifiedCards.Handler) variable);
            return true;
        }
    }

    @Override
    public final void setPriceData(ClassifiedCards.Handler handler2) {
        this.priceData = handler2;
        synchronized (this) {
            // Bit 2 marks the price-dependent views as stale. The views are updated later, in
            // executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setClassified(Classified classified) {
        this.classified = classified;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets its bit again for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Classified classified = this.classified;
        ClassifiedCards.Handler handler = this.priceData;
        // Mask 7 means any change. Example: after setPriceData alone the flags are 2, so the price
        // block and the mask-6 block run, but the mask-5 title and address block and the
        // strike-through are skipped.
        long anyDirty = flags & 7;
        String title;
        String priceText;
        String oldPriceDescription;
        String priceDetail;
        String vat;
        String priceDescription;
        String addressLine;
        String typeLabel;
        boolean hasVat;
        boolean hasOldPrice;
        boolean hasPriceText;
        String oldPrice;
        if (anyDirty != 0) {
            // Title, type label and address depend only on the classified (bit 1) or a full rebind
            // (bit 4). A null classified, property or location passes null into the formatters.
            if ((flags & 5) != 0) {
                title = ListingTextFormatter.buildTitle(getRoot().getContext(), classified);
                typeLabel = ClassifiedCards.INSTANCE.getTypeLabel(getRoot().getContext(), classified);
                Property property = classified != null ? classified.getProperty() : null;
                Location location = property != null ? property.getLocation() : null;
                addressLine = ClassifiedCards.INSTANCE.formatAddressLine(location != null ? location.getAddress() : null);
            } else {
                typeLabel = null;
                addressLine = null;
                title = null;
            }
            PriceType priceType;
            PriceInfo priceInfo;
            if (handler != null) {
                priceType = handler.getPriceType();
                priceInfo = handler.getPriceInfo();
            } else {
                priceInfo = null;
                priceType = null;
            }
            // The main price text needs both the classified and the price data, so it is
            // recomputed on any dirty bit. With no handler, the price type and price info are
            // passed as null.
            priceText = ClassifiedCards.INSTANCE.getPriceText(getRoot().getContext(), classified, priceType, priceInfo);
            priceDescription = ListingTextFormatter.buildSubtitle(getRoot().getContext(), classified, priceType, priceInfo);
            // A null or empty price text hides the price view.
            hasPriceText = !TextUtils.isEmpty(priceText);
            if ((flags & 6) != 0) {
                Context context = getRoot().getContext();
                String oldPriceValue = priceInfo != null ? priceInfo.getOldPrice() : null;
                // The old-price description is formatted only when an old price exists; otherwise
                // it is null.
                oldPriceDescription = oldPriceValue != null ? context.getString(R.string.old_price_x, oldPriceValue) : null;
                if (priceInfo != null) {
                    vat = priceInfo.getVat();
                    oldPrice = priceInfo.getOldPrice();
                    priceDetail = priceInfo.getPriceText(getRoot().getContext(), priceType);
                } else {
                    priceDetail = null;
                    vat = null;
                    oldPrice = null;
                }
                // The VAT and old-price views show whenever their value is non-null, so an empty
                // string still counts as present.
                hasVat = vat != null;
                hasOldPrice = oldPrice != null;
            } else {
                hasOldPrice = false;
                vat = null;
                oldPrice = null;
                oldPriceDescription = null;
                priceDetail = null;
                hasVat = false;
            }
        } else {
            hasOldPrice = false;
            hasVat = false;
            typeLabel = null;
            priceDescription = null;
            vat = null;
            priceText = null;
            oldPrice = null;
            oldPriceDescription = null;
            priceDetail = null;
            hasPriceText = false;
            addressLine = null;
            title = null;
        }
        if (anyDirty != 0) {
            if (Build.VERSION.SDK_INT >= 4) {
                this.priceView.setContentDescription(priceDescription);
            }
            TextViewBindingAdapter.setText(this.priceView, priceText);
            ClassifiedBindings.setVisibleOrGone(this.priceView, hasPriceText);
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.addressView, addressLine);
            TextViewBindingAdapter.setText(this.typeView, typeLabel);
            if (Build.VERSION.SDK_INT >= 4) {
                this.typeView.setContentDescription(title);
            }
        }
        if ((flags & 6) != 0) {
            if (Build.VERSION.SDK_INT >= 4) {
                this.oldPriceView.setContentDescription(oldPriceDescription);
            }
            TextViewBindingAdapter.setText(this.oldPriceView, oldPrice);
            ClassifiedBindings.setVisibleOrGone(this.oldPriceView, hasOldPrice);
            TextViewBindingAdapter.setText(this.priceDetailView, priceDetail);
            TextViewBindingAdapter.setText(this.vatView, vat);
            ClassifiedBindings.setVisibleOrGone(this.vatView, hasVat);
        }
        // The strike-through is applied only on a full rebind (bit 4), not on every price update.
        if ((flags & 4) != 0) {
            ClassifiedBindings.strikeThrough(this.oldPriceView);
        }
    }

    public LayoutResultitemsmallMaininfosectionBinding(DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        super(bindingComponent, view, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6);
    }
}
