/*
 * Binds an ad agency spotlight card. The bound ad's customer info supplies the logo, a title made
 * from postal code and city, the region as subtitle, and a pluralized property count. A click on
 * the card hands the bound data to ClassifiedNavigator. setVariable and invalidateAll mark dirty
 * bits under the instance lock and request a rebind, and executeBindings later takes and clears
 * those bits and writes the views. The click listener is attached only on a full invalidation, not
 * on every data change.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.advertising.Ad;
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight;
import com.zenrinia.library.model.advertising.AdCustomerInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AdAgencySpotlightViewHolder extends AdAgencySpotlightBinding implements ClickListener.Listener {
    /**
     * Single click callback with source id 1, created before invalidateAll so that the first
     * binding pass can attach it to the card.
     */
    public final ClickListener mCallback1;
    /**
     * Pending-change bits, read and written only inside synchronized(this) so that a setter and
     * executeBindings never interleave on them.
     */
    public long mDirtyFlags;
    public final MaterialCardView mboundView0;

    public AdAgencySpotlightViewHolder(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's five bound views into an array, and indices 0 to 4 must
        // match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AdAgencySpotlightViewHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        // Starts with every bit set, so hasPendingBindings is true from the start; invalidateAll
        // at the end then replaces this with only the initial-binding bit.
        this.mDirtyFlags = -1;
        this.spotlightIcon.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        this.spotlightTitle.setTag(null);
        this.spotlightSubtitle.setTag(null);
        this.spotlightValue.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is handled; returning false for any other id reports that this
        // binding has no such variable.
        if (37 != variableId) {
            return false;
        }
        this.mData = (AdAgencyInTheSpotlight) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the binding and then schedules executeBindings, so the views are
        // not updated synchronously here.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(View callback, int sourceId) {
        // Reads mData at click time, so the navigator gets the most recently bound data, which may
        // be null; sourceId is not checked because only one callback exists.
        ClassifiedNavigator.handleSpotlightClick(callback, this.mData);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing the bits under the lock means a change made during this pass
            // stays pending for the next pass.
            this.mDirtyFlags = 0;
        }
        Ad adData = this.mData;
        String spotlightTitleText = null;
        String adCustomerInfoCity = null;
        String adCustomerInfoPostalCode = null;
        String adCustomerInfoRegion = null;
        String adCustomerInfoLogoUrl = null;
        String agencyDescription = null;
        boolean adCustomerInfoCityIsNull = false;
        boolean adCustomerInfoPostalCodeIsNull = false;
        boolean adCustomerInfoRegionIsNull = false;
        // Bit 1: data variable changed, bit 2: initial binding.
        if ((dirtyFlags & 3) != 0) {
            AdCustomerInfo adCustomerInfo;
            Integer agencyCountOfRealProperty = null;
            // A null ad or null customer info leaves every value null, so the card shows empty
            // texts and the image loader receives a null URL.
            if (adData != null) {
                adCustomerInfo = adData.getCustomerInfo();
            } else {
                adCustomerInfo = null;
            }
            if (adCustomerInfo != null) {
                adCustomerInfoCity = adCustomerInfo.getCity();
                agencyCountOfRealProperty = adCustomerInfo.getPropertyCount();
                adCustomerInfoPostalCode = adCustomerInfo.getPostalCode();
                adCustomerInfoRegion = adCustomerInfo.getRegion();
                adCustomerInfoLogoUrl = adCustomerInfo.getLogoUrl();
            }
            adCustomerInfoCityIsNull = adCustomerInfoCity == null;
            // In androidx data binding, safeUnbox yields 0 for a null Integer, so a missing count
            // still resolves the plural string with quantity 0.
            int propertyCount = safeUnbox(agencyCountOfRealProperty);
            adCustomerInfoPostalCodeIsNull = adCustomerInfoPostalCode == null;
            adCustomerInfoRegionIsNull = adCustomerInfoRegion == null;
            if ((dirtyFlags & 3) != 0) {
                if (adCustomerInfoCityIsNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (adCustomerInfoPostalCodeIsNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (adCustomerInfoRegionIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            this.spotlightValue.getResources().getQuantityString(R.plurals.x_properties, propertyCount, Integer.valueOf(propertyCount));
            agencyDescription = this.spotlightValue.getResources().getQuantityString(R.plurals.x_properties, propertyCount, Integer.valueOf(propertyCount));
        }
        String adCustomerInfoRegionText = null;
        if ((dirtyFlags & 3) != 0) {
            // A null city or region becomes an empty string, so the view gets empty text rather
            // than null.
            String adCustomerInfoCityText = adCustomerInfoCityIsNull ? "" : adCustomerInfoCity;
            adCustomerInfoRegionText = adCustomerInfoRegionIsNull ? "" : adCustomerInfoRegion;
            // The title comes from passing the postal code (empty if null) and a space to
            // StringConcatenator.concat, then passing that result and the city to
            // ConcatFinisher.finish.
            spotlightTitleText = ConcatFinisher.finish(StringConcatenator.concat(adCustomerInfoPostalCodeIsNull ? "" : adCustomerInfoPostalCode, " "), adCustomerInfoCityText);
        }
        if ((dirtyFlags & 3) != 0) {
            ClassifiedBindings.loadRoundedImage(this.spotlightIcon, adCustomerInfoLogoUrl);
            TextViewBindingAdapter.setText(this.spotlightTitle, spotlightTitleText);
            TextViewBindingAdapter.setText(this.spotlightSubtitle, adCustomerInfoRegionText);
            TextViewBindingAdapter.setText(this.spotlightValue, agencyDescription);
        }
        // Only the initial-binding bit attaches the listener, so a plain data change (bit 1)
        // leaves the existing listener in place.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }
}
