/*
 * Data binding for a quote row on a listing detail screen. It watches two LiveData states from the
 * Detail view model, the draft state and the quote state, and from them sets image visibility, row
 * visibility, the click listener and the price text. onFieldChange and setViewModel record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings then takes those bits under the
 * lock and updates only the views whose inputs changed. A row click runs onIndexedClick, which
 * either builds an InsuranceDraft from the selected listing and posts it, or posts a landing-page
 * URL.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Address;
import com.zenrinia.feature.classified.data.model.Building;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.feature.classified.data.model.Rental;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.InsuranceDraft;
import com.zenrinia.library.model.InsuranceQuote;
import com.zenrinia.library.model.Quote;


import unnamed.ClassifiedDetailViewModel.Detail;
import unnamed.LoadStatus;

public final class RentalInsuranceBinding extends InsuranceQuoteBinding implements IndexedClickListener.IndexedClickCallback
{
    /**
     * Maps the barrier's view id to slot 3 of the array filled by mapBindings; slots 0 to 2 are
     * the root, the image view and the text view, as read by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;
    /**
     * Single shared listener attached to the root. Its source id 1 comes back as sourceId, which
     * onIndexedClick does not branch on.
     */
    public final IndexedClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.barrier_insurancequote, 3);
    }
    
    public RentalInsuranceBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings collects 4 views from the layout into the array that the private constructor
        // unpacks by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, RentalInsuranceBinding.sViewsWithIds));
    }
    
    private RentalInsuranceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatImageView)array[1], (MaterialTextView)array[2]);
        // Starts with every bit set, but the invalidateAll call at the end of this constructor
        // overwrites it with 8.
        this.mDirtyFlags = -1L;
        final Barrier barrier = (Barrier)array[3];
        this.imageView.setTag((Object)null);
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(view);
        // Click events from the root reach onIndexedClick through this listener; executeBindings
        // attaches it only when bit 8 is dirty.
        this.mCallback5 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    /**
     * Nothing happens without a view model. Otherwise a draft is built only when the quote state
     * is SUCCESS, the draft state is not ERROR, all five address parts are non-empty and a monthly
     * rent exists. Any other combination falls through to posting the landing URL.
     */
    @Override
    public final void onIndexedClick(final View view, final int sourceId) {
        final Detail viewModel = this.viewModel;
        if (viewModel != null) {
            final LiveData classifiedLive = viewModel.getSelectedClassified();
            if (classifiedLive != null) {
                final Classified classified = (Classified)classifiedLive.getValue();
                Integer floorFlag = null;
                Property property;
                Location location;
                Address address;
                String street;
                // Each address part walks the listing, property, location and address chain again,
                // so a null link anywhere yields a null part and later closes the draft path.
                if (classified != null && (property = classified.getProperty()) != null
                        && (location = property.getLocation()) != null && (address = location.getAddress()) != null) {
                    street = address.getStreet();
                } else {
                    street = null;
                }
                String number;
                if (classified != null && (property = classified.getProperty()) != null
                        && (location = property.getLocation()) != null && (address = location.getAddress()) != null) {
                    number = address.getNumber();
                } else {
                    number = null;
                }
                String postalCode;
                if (classified != null && (property = classified.getProperty()) != null
                        && (location = property.getLocation()) != null && (address = location.getAddress()) != null) {
                    postalCode = address.getPostalCode();
                } else {
                    postalCode = null;
                }
                String locality;
                if (classified != null && (property = classified.getProperty()) != null
                        && (location = property.getLocation()) != null && (address = location.getAddress()) != null) {
                    locality = address.getLocality();
                } else {
                    locality = null;
                }
                String country;
                if (classified != null && (property = classified.getProperty()) != null
                        && (location = property.getLocation()) != null && (address = location.getAddress()) != null) {
                    country = address.getCountry();
                } else {
                    country = null;
                }
                Transaction transaction;
                Rental rental;
                Double rent;
                // A missing transaction or rental gives a null rent, which also keeps the draft
                // path closed.
                if (classified != null && (transaction = classified.getTransaction()) != null
                        && (rental = transaction.getRental()) != null) {
                    rent = rental.getMonthlyRentalPrice();
                } else {
                    rent = null;
                }
                // getValue can be null before the LiveData holds a value, and a null resource
                // counts as not SUCCESS.
                final Resource quote = (Resource)viewModel.getInsuranceQuoteState().getValue();
                if ((quote != null ? quote.getStatus() : null) == LoadStatus.SUCCESS) {
                    final Resource state = (Resource)viewModel.getInsuranceDraftState().getValue();
                    if ((state != null ? state.getStatus() : null) != LoadStatus.ERROR && street != null && street.length() != 0
                            && number != null && number.length() != 0 && postalCode != null && postalCode.length() != 0
                            && locality != null && locality.length() != 0 && country != null && country.length() != 0
                            && rent != null) {
                        final InsuranceDraft.InsuranceAddress insuranceAddress = new InsuranceDraft.InsuranceAddress(street, number, postalCode, locality, country);
                        final Context context = view.getContext();
                        // The device's preferred language becomes the only value in the draft's
                        // settings.
                        final String language = DeviceUtils.getPreferredLanguage(context);
                        final InsuranceDraft.Settings settings = new InsuranceDraft.Settings(language);
                        final InsuranceDraft.Policyholder policyholder = new InsuranceDraft.Policyholder(insuranceAddress);
                        final Property typeProperty = classified.getProperty();
                        PropertyMainType propertyType;
                        if (typeProperty != null) {
                            propertyType = typeProperty.getType();
                        }
                        else {
                            propertyType = null;
                        }
                        InsuranceDraft.PropertyType insuranceType = null;
                        // Only HOUSE and APARTMENT map to an insurance property type; any other
                        // type, or no type, leaves it null.
                        if (propertyType != null) {
                            switch (propertyType) {
                                case HOUSE: {
                                    insuranceType = InsuranceDraft.PropertyType.PROPERTY_TYPE_HOUSE;
                                    break;
                                }
                                case APARTMENT: {
                                    insuranceType = InsuranceDraft.PropertyType.PROPERTY_TYPE_APARTMENT;
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                        // A house counts as detached when it has four facades or the facade count is unknown.
                        boolean detached;
                        final Property apartmentCheck = classified.getProperty();
                        // Worked cases: an apartment gives false, a house with 4 facades gives
                        // true, a house with 3 facades gives false, a house with no building or no
                        // facade count gives true, and any other type gives false.
                        if ((apartmentCheck != null ? apartmentCheck.getType() : null) != PropertyMainType.APARTMENT) {
                            final Property houseCheck = classified.getProperty();
                            if ((houseCheck != null ? houseCheck.getType() : null) == PropertyMainType.HOUSE) {
                                final Property facadeProperty = classified.getProperty();
                                Building building;
                                Integer facadeCount;
                                if (facadeProperty == null || (building = facadeProperty.getBuilding()) == null
                                        || (facadeCount = building.getFacadeCount()) == null || facadeCount.intValue() != 4) {
                                    final Property facadeProperty2 = classified.getProperty();
                                    Building building2;
                                    Integer facadeCount2;
                                    if (facadeProperty2 != null && (building2 = facadeProperty2.getBuilding()) != null) {
                                        facadeCount2 = building2.getFacadeCount();
                                    }
                                    else {
                                        facadeCount2 = null;
                                    }
                                    detached = facadeCount2 == null;
                                }
                                else {
                                    detached = true;
                                }
                            }
                            else {
                                detached = false;
                            }
                        }
                        else {
                            detached = false;
                        }
                        final Boolean isDetached = detached;
                        final Property floorTypeProperty = classified.getProperty();
                        PropertyMainType floorType;
                        if (floorTypeProperty != null) {
                            floorType = floorTypeProperty.getType();
                        }
                        else {
                            floorType = null;
                        }
                        // floorFlag stays null for anything but an apartment. For an apartment,
                        // floor 3 gives 1, while floor 0, a negative floor or a missing floor
                        // gives 0.
                        if (floorType != null) {
                            switch (floorType) {
                                case APARTMENT: {
                                    // Apartments report whether they are above the ground floor.
                                    final Property floorProperty = classified.getProperty();
                                    if (floorProperty != null) {
                                        final Location floorLocation = floorProperty.getLocation();
                                        if (floorLocation != null) {
                                            final Address floorAddress = floorLocation.getAddress();
                                            if (floorAddress != null) {
                                                floorFlag = floorAddress.getFloor();
                                            }
                                        }
                                    }
                                    floorFlag = floorFlag == null || floorFlag.intValue() <= 0 ? 0 : 1;
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                        // The rent is converted to a whole cent amount; for example, a rent of
                        // 850.0 gives 85000.
                        final Integer rentInCents = (int)rent.doubleValue() * 100;
                        final InsuranceDraft.Property insuredProperty = new InsuranceDraft.Property(insuranceAddress, insuranceType, isDetached, floorFlag, rentInCents);
                        final InsuranceDraft.Risk risk = new InsuranceDraft.Risk(insuredProperty);
                        // The terms variant is a fixed string, so every draft built here carries
                        // the same terms.
                        final InsuranceDraft.Terms terms = new InsuranceDraft.Terms("VARIANT_TENANT");
                        // Posting the draft ends the click, so the landing URL below is reached
                        // only when a draft precondition fails.
                        viewModel.getInsuranceDraftLive().setValue(new InsuranceDraft(settings, policyholder, risk, terms, null));
                        return;
                    }
                }
                // The URL is the view model's base URL, then the localized path from resources,
                // then a fixed landing suffix with tracking query parameters; the result is set on
                // the quote URL event.
                final StringBuilder sb = new StringBuilder();
                sb.append(viewModel.getQuoteBaseUrl());
                sb.append(view.getContext().getString(R.string.tenant_home_insurance_path));
                sb.append("/landing?utm_source=sampleapp&utm_medium=mobile_app&utm_content=rental");
                viewModel.getQuoteUrlEvent().setValue(sb.toString());
            }
        }
    }
    
    /**
     * Copies and clears mDirtyFlags under the lock, so changes arriving during this pass set fresh
     * bits for the next one. Bit 1 is the draft state, bit 2 the quote state, bit 4 the view model
     * and bit 8 a full invalidation. Mask 0xD selects draft-related work and 0xE quote-related
     * work. Bits 16 to 128 are only set here to record branch outcomes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Detail viewModel = this.viewModel;
        SpannableStringBuilder text = null;
        LoadStatus quoteState = null;
        boolean rootVisible = false;
        int imageVisibility;
        boolean quoteLoaded;
        // When none of the four input bits is set, no LiveData is read and the defaults below
        // apply.
        if ((dirtyFlags & 0xFL) != 0L) {
            final long stateFlags = dirtyFlags & 0xDL;
            if (stateFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getInsuranceDraftState();
                }
                else {
                    liveData = null;
                }
                // Registers observer slot 0 on the current draft-state LiveData, replacing any
                // earlier registration in that slot; null clears it.
                this.updateLiveDataRegistration(0, liveData);
                Resource resource;
                if (liveData != null) {
                    resource = (Resource)liveData.getValue();
                }
                else {
                    resource = null;
                }
                final boolean notLoading = (resource != null ? resource.getStatus() : null) != LoadStatus.LOADING;
                if (stateFlags != 0L) {
                    dirtyFlags |= notLoading ? 128L : 64L;
                }
                // While the draft is LOADING the image is INVISIBLE (4). Any other status,
                // including no value yet, shows it (0).
                if (!notLoading) {
                    imageVisibility = 4;
                }
                else {
                    imageVisibility = 0;
                }
            }
            else {
                imageVisibility = 0;
            }
            final long quoteFlags = dirtyFlags & 0xEL;
            if (quoteFlags != 0L) {
                LiveData liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.getInsuranceQuoteState();
                }
                else {
                    liveData2 = null;
                }
                // Slot 1 holds the quote-state LiveData; onFieldChange maps field 1 to dirty bit
                // 2.
                this.updateLiveDataRegistration(1, liveData2);
                Resource quote;
                if (liveData2 != null) {
                    quote = (Resource)liveData2.getValue();
                }
                else {
                    quote = null;
                }
                if (quote != null) {
                    quoteState = quote.getStatus();
                }
                else {
                    quoteState = null;
                }
                // Text is only rebuilt when a view model exists. Without one, text stays null and
                // the text view is set to null further down.
                if (viewModel != null) {
                    final MaterialTextView textView = this.textView;
                    InsuranceQuote insuranceQuote;
                    Quote monthlyPremium;
                    Integer withTaxes;
                    if (quote != null && (insuranceQuote = (InsuranceQuote)quote.getData()) != null
                            && (monthlyPremium = insuranceQuote.getMonthlyPremium()) != null) {
                        withTaxes = monthlyPremium.getWithTaxes();
                    }
                    else {
                        withTaxes = null;
                    }
                    // Order of choices: a draft ERROR shows the companion's quote text; otherwise
                    // a successful quote with a premium shows the price sentence; otherwise a
                    // quote ERROR shows the plain insure message. In all other cases the current
                    // text is kept.
                    final Resource state = (Resource)viewModel.getInsuranceDraftState().getValue();
                    final LoadStatus stateStatus = state != null ? state.getStatus() : null;
                    if (stateStatus == LoadStatus.ERROR) {
                        final Context context = textView.getContext();
                        text = Detail.Companion.insuranceQuoteText(context);
                    }
                    else if ((quote != null ? quote.getStatus() : null) == LoadStatus.SUCCESS && withTaxes != null) {
                        // withTaxes is in cents. 2500 becomes 25.0 and uses the whole-number
                        // format; 2550 becomes 25.5 and uses the decimal format.
                        final double amount = withTaxes.intValue() / 100.0;
                        final Context context2 = textView.getContext();
                        final int x_per_month = StringResourceIds.x_per_month;
                        final String price = (amount % 1.0 == 0.0) ? PriceFormats.wholeNumberFormat.format(amount) : PriceFormats.decimalFormat.format(amount);
                        final Object[] array = new Object[1];
                        final String string = context2.getString(x_per_month, price);
                        array[0] = string;
                        final String string2 = textView.getContext().getString(StringResourceIds.insure_this_property_for_x, array);
                        final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder((CharSequence)string2);
                        text = spannableStringBuilder2;
                        // The monthly price phrase is found inside the full sentence and only that
                        // range gets StyleSpan(1), which is Typeface.BOLD.
                        final int start = string2.indexOf(string);
                        final int end = string.length() + start;
                        spannableStringBuilder2.setSpan(new StyleSpan(1), start, end, 18);
                    }
                    else if ((quote != null ? quote.getStatus() : null) == LoadStatus.ERROR) {
                        text = new SpannableStringBuilder((CharSequence)textView.getContext().getString(StringResourceIds.insure_this_property));
                    }
                    if (text == null) {
                        text = new SpannableStringBuilder(textView.getText());
                    }
                }
                // The quote counts as loaded only on SUCCESS. Bit 32 records loaded and bit 16 not
                // loaded, and the ERROR check below requires bit 16.
                quoteLoaded = quoteState == LoadStatus.SUCCESS;
                if (quoteFlags != 0L) {
                    if (quoteLoaded) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                }
            }
            else {
                quoteLoaded = false;
            }
        }
        else {
            quoteLoaded = false;
            imageVisibility = 0;
        }
        // The row is shown when the quote loaded or failed. For example, ERROR gives visible,
        // while LOADING or no quote gives gone through setVisibleOrGone.
        final boolean quoteFailed = (dirtyFlags & 0x10L) != 0L && quoteState == LoadStatus.ERROR;
        final long quoteFlags2 = dirtyFlags & 0xEL;
        if (quoteFlags2 != 0L) {
            rootVisible = quoteLoaded ? true : quoteFailed;
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            this.imageView.setVisibility(imageVisibility);
        }
        // The listener field is final, so attaching it once on a full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.root.setOnClickListener(this.mCallback5);
        }
        if (quoteFlags2 != 0L) {
            ClassifiedBindings.INSTANCE.setVisibleOrGone(this.root, rootVisible);
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    
    /**
     * Reads under the same lock as the writers, so a bit set on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Sets bit 8 alone, but both masks 0xD and 0xE include it. The next pass therefore reloads
     * both states, reapplies visibility and text, and attaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * Field 0 is the draft-state LiveData and field 1 the quote-state LiveData, matching the
     * registration slots in executeBindings. Only property id 0 marks them dirty and returns true
     * to request a rebind; unknown fields return false.
     */
    @Override
    public final boolean onFieldChange(final int fieldId, final Object o, final int propertyId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 1: {
                final LiveData liveData = (LiveData)o;
                if (propertyId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            case 0: {
                final LiveData liveData2 = (LiveData)o;
                if (propertyId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
    }
    
    /**
     * Only variable id 120 is accepted and routed to setViewModel; any other id returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (120 == variableId) {
            this.setViewModel((Detail)o);
            return true;
        }
        return false;
    }
    
    /**
     * Stores the view model before setting bit 4, so the requested rebind reads the new instance
     * and registers both LiveData observers against it.
     */
    @Override
    public final void setViewModel(final Detail viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(120);
        this.requestRebind();
    }
}
