/*
 * Binds an advertised listing card. setFocus and setResult store their value, set a flag in
 * dirtyFlags and request a rebind. executeBindings reads those flags to decide which views to
 * refresh, using the focus's classified and customer data and the handler's price info and
 * screens. Flag 4 follows the focus, flag 8 the handler and flag 16 a full invalidate, while flags
 * 1 and 2 come from field changes in the two included bindings, resultFlags and sponsoredInfo.
 * Clicks on the card reach onClick through clickCallback, and both included bindings are
 * invalidated, checked and executed together with this one.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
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

public final class AdResultItemBinding extends ResultItemBindingBase implements ClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Pending-change flags, swapped to zero under this object's lock in executeBindings; the -1
     * set in the constructor is replaced by 16 when invalidateAll runs there.
     */
    public long dirtyFlags;

    public final MaterialCardView cardView;

    /**
     * Created once with source id 1 and attached to the card only on a full invalidate, because
     * onClick reads the current focus and handler at click time instead of capturing them.
     */
    public final ClickListener clickCallback;

    public AdResultItemBinding(DataBindingComponent component, View view) {
        // Resolves the root view into 11 slots; the private constructor below casts each slot to
        // the view or included binding the base class expects.
        this(component, view, mapBindings(component, view, 11, sIncludes, null));
    }

    private AdResultItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (IncludedResultItemSectionBinding) bindings[10]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (ResultFlagsBinding) bindings[9]);
        this.dirtyFlags = -1L;
        this.logoView.setTag(null);
        this.pictureView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.typeView.setTag(null);
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests from it are routed through this binding.
        ViewDataBinding sponsoredInfo = this.sponsoredInfo;
        if (sponsoredInfo != null) {
            setContainedBinding(sponsoredInfo);
        }
        this.addressView.setTag(null);
        this.priceView.setTag(null);
        this.videoView.setTag(null);
        this.vatView.setTag(null);
        ViewDataBinding resultFlags = this.resultFlags;
        if (resultFlags != null) {
            setContainedBinding(resultFlags);
        }
        setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        // Sets flag 16, which passes every mask tested in executeBindings (28, 20, 24 and 16), so
        // the first pass fills all views.
        invalidateAll();
    }

    static {

        // Tells mapBindings that the view in slot 1 hosts two included layouts, whose bindings are
        // placed in slots 9 and 10 of the eleven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_result_flags", "layout_sponsored_info"}, new int[]{9, 10}, new int[]{R.layout.layout_result_flags, R.layout.layout_sponsored_info});
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The focus may still be null and is passed on as it is; only a missing handler stops the
        // navigation, because its screens are needed.
        AdFocus adFocus = this.adFocus;
        ClassifiedCards.Handler result = this.result;
        if (result != null) {
            ClassifiedNavigator.INSTANCE.handleAdClick(view, adFocus, result.getScreens());
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass leaves its flag for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdFocus adFocus = this.adFocus;
        ClassifiedCards.Handler result = this.result;
        String customerName = null;
        Classified classified;
        String typeLabel;
        String addressLabel;
        String pictureUrl;
        String vatLabel;
        boolean hasVat;
        String logoUrl;
        String customerId;
        String priceLabel;
        boolean sponsoredVisible;
        boolean isVideo;
        // 28 is 4 | 8 | 16, so the values are computed when the focus, the handler or everything
        // changed. Example: after only setFocus, flags is 4, so this block and the 20 branches run
        // but the 24 branches do not, and the VAT view and the sponsored section's visibility stay
        // as they were.
        if ((flags & 28) != 0) {
            if (adFocus != null) {
                classified = adFocus.getClassified();
            } else {
                classified = null;
            }
            PriceInfo priceInfo;
            if (result != null) {
                priceInfo = result.getPriceInfo();
            } else {
                priceInfo = null;
            }
            // 20 is 4 | 16, so the picture, type, address and video values depend only on the
            // focus.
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
                isVideo = ClassifiedCards.INSTANCE.hasVideo(classified);
                typeLabel = ClassifiedCards.INSTANCE.getTypeLabel(getRoot().getContext(), classified);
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
                List<Item> items;
                String baseUrl;
                if (pictures != null) {
                    baseUrl = pictures.getBaseUrl();
                    items = pictures.getItems();
                } else {
                    items = null;
                    baseUrl = null;
                }
                // A null at any level of classified, property, location gives a null address,
                // which is still passed to formatAddressLine.
                Address address = location != null ? location.getAddress() : null;
                // Only the first picture is shown. An empty list gives no item.
                Item item = items != null && !items.isEmpty() ? items.get(0) : null;
                addressLabel = ClassifiedCards.INSTANCE.formatAddressLine(address);
                pictureUrl = baseUrl + ClassifiedCards.getItemUrl(item, false);
            } else {
                isVideo = false;
                typeLabel = null;
                pictureUrl = null;
                addressLabel = null;
            }
            // 24 is 8 | 16, so the VAT text and its visibility follow only the handler; the VAT
            // view is shown exactly when the price info has a non-null VAT string.
            if ((flags & 24) != 0) {
                if (priceInfo != null) {
                    vatLabel = priceInfo.getVat();
                } else {
                    vatLabel = null;
                }
                hasVat = vatLabel != null;
            } else {
                hasVat = false;
                vatLabel = null;
            }
            // Computed on every pass through this block because the label needs both the
            // classified from the focus and the price info from the handler.
            priceLabel = ClassifiedCards.INSTANCE.getPriceLabel(getRoot().getContext(), classified, priceInfo);
            if ((flags & 20) != 0) {
                AdCustomerInfo customer;
                // customerName starts as null and is assigned only here; it is read only in the 20
                // block further down, which runs exactly when this branch did.
                if (adFocus != null) {
                    customer = adFocus.getCustomer();
                    customerId = adFocus.getId();
                } else {
                    customerId = null;
                    customer = null;
                }
                if (customer != null) {
                    customerName = customer.getName();
                    logoUrl = customer.getLogoUrl();
                } else {
                    logoUrl = null;
                }
            } else {
                customerId = null;
                logoUrl = null;
            }
            if ((flags & 24) != 0) {
                Object screens = null;
                if (result != null) {
                    screens = result.getScreens();
                }
                // Reference comparison: the sponsored section is visible only when the handler's
                // screens value is the SEARCH_RESULT_LIST constant itself, and a null handler
                // hides it.
                sponsoredVisible = screens == PageTrackingType.SEARCH_RESULT_LIST;
            } else {
                sponsoredVisible = false;
            }
        } else {
            typeLabel = null;
            pictureUrl = null;
            customerId = null;
            priceLabel = null;
            addressLabel = null;
            vatLabel = null;
            classified = null;
            logoUrl = null;
            sponsoredVisible = false;
            hasVat = false;
            isVideo = false;
        }
        // Views fed from the focus; customerId and customerName become the url and text of the
        // included sponsored section.
        if ((20 & flags) != 0) {
            if (Build.VERSION.SDK_INT >= 4) {
                this.logoView.setContentDescription(customerName);
                this.pictureView.setContentDescription(typeLabel);
            }
            ClassifiedBindings.loadRoundedImage(this.logoView, logoUrl);
            ClassifiedBindings.loadRoundedImage(this.pictureView, pictureUrl);
            TextViewBindingAdapter.setText(this.typeView, typeLabel);
            this.sponsoredInfo.setUrl(customerId);
            this.sponsoredInfo.setText(customerName);
            TextViewBindingAdapter.setText(this.addressView, addressLabel);
            ClassifiedBindings.setVisibleOrGone(this.videoView, isVideo);
            this.resultFlags.setClassified(classified);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((flags & 16) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
        if ((flags & 24) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.sponsoredInfo.getRoot(), sponsoredVisible);
            TextViewBindingAdapter.setText(this.vatView, vatLabel);
            ClassifiedBindings.setVisibleOrGone(this.vatView, hasVat);
        }
        // The price label depends on both inputs, hence the combined mask.
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceLabel);
        }
        // The included bindings are executed at the end of every pass, even when no own flag was
        // set, so their pending changes are applied along with this one.
        executeBindingsOn(this.resultFlags);
        executeBindingsOn(this.sponsoredInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Flags 1 and 2 take effect only here, since no mask in executeBindings tests them; either
        // still makes this report pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.resultFlags.hasPendingBindings()) {
            return true;
        }
        if (this.sponsoredInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: flag 16 alone passes every mask, so earlier pending flags
            // add nothing.
            this.dirtyFlags = 16L;
        }
        this.resultFlags.invalidateAll();
        this.sponsoredInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the resultFlags include and 1 the sponsoredInfo include; any other id
        // reports no change.
        if (localFieldId == 0) {
            return onChangeResultFlags((ResultFlagsBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSponsoredInfo((IncludedResultItemSectionBinding) object, fieldId);
    }

    private boolean onChangeResultFlags(ResultFlagsBinding resultFlagsBinding, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSponsoredInfo(IncludedResultItemSectionBinding includedResultItemSectionBinding, int fieldId) {
        // Same rule as for resultFlags, but the change sets flag 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 37 is the focus and 30 the handler, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (37 == variableId) {
            setFocus((AdFocus) variable);
        } else if (30 != variableId) {
            return false;
        } else {
            setResult((ClassifiedCards.Handler) variable);
        }
        return true;
    }

    @Override
    public final void setResult(ClassifiedCards.Handler handler) {
        // The handler is stored before flag 8 is set, so the pass triggered by requestRebind sees
        // the new value.
        this.result = handler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setFocus(AdFocus adFocus) {
        // The focus is stored before flag 4 is set, so the next pass reads it.
        this.adFocus = adFocus;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}
