/*
 * Binds one spotlight agency item to a card that shows the agency logo, the postal code and city,
 * the name and a pluralised property count. Clicking the card hands the item to the navigator.
 * setVariable stores the item and sets dirty bit 1, invalidateAll sets bit 2, and both request a
 * rebind. executeBindings later snapshots and clears the flags under the lock and reads the
 * customer fields once. The text and image bindings run when either bit is set, but the click
 * listener is attached only on bit 2, which the constructor sets through invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.advertising.Ad;
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight;
import com.zenrinia.library.model.advertising.AdCustomerInfo;

public final class AdAgencyItemBinding extends PropertyBindingBase implements ClickListener.Listener {
    /**
     * Click callback created with source id 1; onClick ignores the id because the card is its only
     * user.
     */
    public final ClickListener callback;
    public final MaterialCardView cardView;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; bits 4 to 128 are added only to the
     * local copy during a bind, to record which customer fields were null.
     */
    public long dirtyFlags;

    public AdAgencyItemBinding(DataBindingComponent component, View view) {
        // Collects the five views of the inflated layout into the array that the private
        // constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private AdAgencyItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ShapeableImageView) objects[1], (MaterialTextView) objects[3], (MaterialTextView) objects[2], (MaterialTextView) objects[4]);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the flags to 2.
        dirtyFlags = -1L;
        ((ShapeableImageView) propertyTypeIcon).setTag(null);
        cardView = (MaterialCardView) objects[0];
        cardView.setTag(null);
        ((MaterialTextView) propertyTypeTitle).setTag(null);
        ((MaterialTextView) propertyTypeValue).setTag(null);
        ((MaterialTextView) propertyTypeDetail).setTag(null);
        setRootTag(view);
        callback = new ClickListener(this, 1);
        // Schedules the first bind with bit 2, and that bind is the one that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The item is read at click time, so the click always uses the latest item stored by
        // setVariable, and a null item is passed through to the navigator.
        ClassifiedNavigator.INSTANCE.handleSpotlightClick(view, (AdAgencyInTheSpotlight) item);
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        // Snapshotting and clearing under the lock means a setVariable that arrives during the
        // bind leaves a new pending bit instead of being lost.
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Ad ad = (AdAgencyInTheSpotlight) item;
        // Non-zero when a new item or a full invalidation is pending; when neither is pending, no
        // view is written.
        long changedFlags = localFlags & 3L;
        int postalCodeMissing = 0;
        String titleText = null;
        String city;
        String postalCode;
        String name;
        String logoUrl;
        int cityMissing;
        int nameMissing;
        String propertiesText;
        if (changedFlags != 0L) {
            AdCustomerInfo customerInfo;
            if (ad != null) {
                customerInfo = ad.getCustomer();
            } else {
                customerInfo = null;
            }
            Integer propertyCount;
            if (customerInfo != null) {
                city = customerInfo.getLocality();
                propertyCount = customerInfo.getTotalCount();
                postalCode = customerInfo.getPostalCode();
                name = customerInfo.getName();
                logoUrl = customerInfo.getLogoUrl();
            } else {
                logoUrl = null;
                city = null;
                propertyCount = null;
                postalCode = null;
                name = null;
            }
            if (city == null) {
                cityMissing = 1;
            } else {
                cityMissing = 0;
            }
            // A null total count unboxes to 0, so the detail text then uses the plural form for
            // zero.
            int count = ViewDataBinding.safeUnbox(propertyCount);
            if (postalCode == null) {
                postalCodeMissing = 1;
            }
            if (name == null) {
                nameMissing = 1;
            } else {
                nameMissing = 0;
            }
            // These bits only record which null branch was taken; the values written below come
            // from the locals.
            if (changedFlags != 0L) {
                localFlags |= cityMissing != 0 ? 32L : 16L;
            }
            if ((localFlags & 3L) != 0L) {
                localFlags |= postalCodeMissing != 0 ? 8L : 4L;
            }
            if ((localFlags & 3L) != 0L) {
                localFlags |= nameMissing != 0 ? 128L : 64L;
            }
            ((MaterialTextView) propertyTypeDetail).getResources().getQuantityString(R.plurals.x_properties, count, Integer.valueOf(count));
            propertiesText = ((MaterialTextView) propertyTypeDetail).getResources()
                    .getQuantityString(R.plurals.x_properties, count, Integer.valueOf(count));
        } else {
            nameMissing = 0;
            cityMissing = 0;
            logoUrl = null;
            propertiesText = null;
            city = null;
            postalCode = null;
            name = null;
        }
        long bindFlags = 3L & localFlags;
        String nameText;
        if (bindFlags != 0L) {
            // Missing parts become empty strings. Postal code "1000" with a null city gives "1000
            // ", and a null postal code with city "Gent" gives " Gent".
            String cityText = cityMissing != 0 ? "" : city;
            nameText = nameMissing != 0 ? "" : name;
            titleText = StringConcatenator.concat(StringConcatenator.concat(postalCodeMissing != 0 ? "" : postalCode, " "), cityText);
        } else {
            nameText = null;
        }
        if (bindFlags != 0L) {
            // With a null item the four views still get written: the logo gets a null URL, the
            // title becomes " ", the name becomes empty and the detail shows the zero-count
            // plural.
            ClassifiedBindings.loadRoundedImage((ShapeableImageView) propertyTypeIcon, logoUrl);
            TextViewBindingAdapter.setText((MaterialTextView) propertyTypeTitle, titleText);
            TextViewBindingAdapter.setText((MaterialTextView) propertyTypeValue, nameText);
            TextViewBindingAdapter.setText((MaterialTextView) propertyTypeDetail, propertiesText);
        }
        // Attached only on a full invalidation, because the callback reads the item at click time
        // and needs no rebinding when the item changes.
        if ((localFlags & 2L) != 0L) {
            cardView.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 37 is the id of the item variable; any other id is rejected by returning false.
        if (37 == variableId) {
            item = (AdAgencyInTheSpotlight) variable;
            synchronized (this) {
                dirtyFlags |=  1L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        return false;
    }
}
