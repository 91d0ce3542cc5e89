package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Address;
import com.zenrinia.feature.classified.data.model.Bathroom;
import com.zenrinia.feature.classified.data.model.Bedroom;
import com.zenrinia.feature.classified.data.model.BedroomCountRange;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Cluster;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Land;
import com.zenrinia.feature.classified.data.model.LivingDescription;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.feature.classified.data.model.PublicInfo;
import com.zenrinia.feature.classified.data.model.SurfaceRange;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.library.model.internal.PriceInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Binds one classified to the detail layout. dirtyFlags records which inputs changed, c()
 * recomputes only the values that depend on them, and ClickCallback ids 1 to 6 route clicks back
 * through onCallbackClick.
 */
public final class ClassifiedDetailsBindingImpl extends BindingBase implements ClickCallback.ClickListener {
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback5;
    /**
     * Starts with every bit set. i() in the constructor replaces this with 16, the full-rebind
     * bit.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps views without bound expressions to their slots in the objects array. Slot 27 is never
     * passed on, and slot 28 becomes the separator view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ClassifiedViewIds.barrier_top_content, 27);
        sViewsWithIds.put(ClassifiedViewIds.view_maininfo_separator, 28);
    }

    public ClassifiedDetailsBindingImpl(x94 component, View view) {
        // 29 is the size of the objects array, which holds slots 0 to 28.
        this(component, view, h8h.k(component, view, 29, null, sViewsWithIds));
    }

    private ClassifiedDetailsBindingImpl(x94 component, View view, Object[] objects) {
        super(component, view, (MaterialButton) objects[6],
            (MaterialButton) objects[7],
            (MaterialButton) objects[18],
            (MaterialButton) objects[5],
            (MaterialButton) objects[4],
            (FlexboxLayout) objects[20],
            (FlexboxLayout) objects[8],
            (FragmentContainerView) objects[1],
            (HorizontalScrollView) objects[3],
            (ShapeableImageView) objects[2],
            (AppCompatImageView) objects[15],
            (AppCompatImageView) objects[9],
            (MaterialTextView) objects[19],
            (TextView) objects[25],
            (TextView) objects[22],
            (MaterialTextView) objects[21],
            (TextView) objects[26],
            (TextView) objects[24],
            (TextView) objects[23],
            (MaterialTextView) objects[16],
            (MaterialTextView) objects[17],
            (MaterialTextView) objects[10],
            (MaterialTextView) objects[12],
            (MaterialTextView) objects[13],
            (MaterialTextView) objects[11],
            (MaterialTextView) objects[14],
            (View) objects[28]);
        this.favoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.reportButton.setTag(null);
        this.contactButton.setTag(null);
        this.agentButton.setTag(null);
        this.badgeView.setTag(null);
        this.tagsLayout.setTag(null);
        this.contactSection.setTag(null);
        this.priceSection.setTag(null);
        this.locationSection.setTag(null);
        this.agentImage.setTag(null);
        this.pictureImage.setTag(null);
        this.badgeIcon.setTag(null);
        this.priceText.setTag(null);
        this.pricePerSqmText.setTag(null);
        this.rentText.setTag(null);
        this.floorText.setTag(null);
        this.landText.setTag(null);
        this.livableSpaceText.setTag(null);
        this.costText.setTag(null);
        this.codeText.setTag(null);
        this.surfaceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.salesPitchText.setTag(null);
        this.dataText.setTag(null);
        this.labelText.setTag(null);
        final ConstraintLayout view1 = (ConstraintLayout) objects[0];
        view1.setTag(null);
        this.s(view);
        // listeners
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback5 = new ClickCallback(this, 5);
        // Runs last so that the callback fields already exist when a full rebind attaches them as
        // click listeners.
        this.i();
    }

    @Override
    public final void onCallbackClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                ClassifiedDetailViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    fm9 selectedClassified = viewModel.selectedClassified;
                    if (selectedClassified != null) {
                        ClassifiedActions.onAgentClick(view, (Classified) selectedClassified.d());
                    }
                }
                break;
            }
            case 2:
                ClassifiedActions.onContactClick(view, this.viewModel);
                return;
            case 3:
                ClassifiedActions.onFavoriteClick(view);
                return;
            case 4: {
                ClassifiedDetailViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    fm9 selectedClassified = viewModel.selectedClassified;
                    if (selectedClassified != null) {
                        Classified classified = (Classified) selectedClassified.d();
                        // Sharing takes its context from d_3, not from the clicked view.
                        ClassifiedActions.onShareClick(d_3.getContext(), classified);
                        return;
                    }
                }
                break;
            }
            case 5: {
                ClassifiedDetailViewModel2 viewModel = this.viewModel;
                // Opening the customer needs the view's context, so a null view ends the click
                // with no effect.
                if (view != null) {
                    Context context = view.getContext();
                    if (viewModel != null) {
                        fm9 selectedClassified = viewModel.selectedClassified;
                        if (selectedClassified != null) {
                            Classified classified = (Classified) selectedClassified.d();
                            if (classified != null) {
                                ArrayList<Customer> customers = classified.getCustomers();
                                if (customers != null) {
                                    // Only the customer at index 0 is opened, the same one whose
                                    // logo c() shows in agentImage.
                                    CustomerNavigator.openCustomer(context, (Customer) h8h.f(0, customers));
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                ClassifiedDetailViewModel2 viewModel = this.viewModel;
                if (view != null) {
                    view.getContext();
                    if (viewModel != null) {
                        fm9 selectedClassified = viewModel.selectedClassified;
                        if (selectedClassified != null) {
                            Classified classified = (Classified) selectedClassified.d();
                            ReportNavigator.openReport(view.getContext(), classified);
                            return;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 16 forces every branch in c() to run, including the one-time listener setup.
            this.dirtyFlags = 16L;
        }
        this.n();
    }

    @Override
    public final boolean l(Object object, int localFieldId, int fieldId) {
        // localFieldId is the slot given to u() in c(). Any slot not registered there returns
        // false and marks nothing dirty.
        switch (localFieldId) {
        case 0: {
            return this.onChangeViewModelClassifiedIdChanges((fm9) object, fieldId);
        }
        case 1: {
            return this.onChangeViewModelClassifiedSelectedClassified((v5a) object, fieldId);
        }
        case 2: {
            return this.onChangeViewModelClassifiedPriceType((cka) object, fieldId);
        }
        default: {
            return false;
        }
        }
    }

    // fields
    private boolean onChangeViewModelClassifiedIdChanges(final fm9 viewModelClassifiedIdChanges, final int fieldId) {
        // Only field id 0, a change of the whole observed value, marks the binding dirty. Other
        // field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelClassifiedSelectedClassified(final v5a selectedClassified, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelClassifiedPriceType(final cka classifiedPriceType, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean t(final int variableId, final Object o) {
        // 120 is the id of the viewModel variable, and the same id is passed to
        // notifyPropertyChanged in setViewModel.
        if (120 != variableId) {
            return false;
        }
        this.setViewModel((ClassifiedDetailViewModel2) o);
        return true;
    }

    @Override
    public final void setViewModel(final ClassifiedDetailViewModel2 viewModel) {
        // viewModel変数を設定
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 30, so a new view model recomputes every derived
            // value.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(120);
        this.n();
    }

    @Override
    public final void c() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives while binding
            // is under way sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClassifiedDetailViewModel2 viewModel = this.viewModel;
        Resource resource = null;
        boolean hasResource = false;
        Classified classified = null;
        String formattedPrice = null;
        String oldPrice = null;
        String priceLabel = null;
        String vat = null;
        boolean hasOldPrice = false;
        boolean hasPriceLabel = false;
        boolean hasVat = false;
        String availabilityDate = null;
        boolean hasAvailabilityDate = false;
        String epcValue = null;
        boolean hasEpcValue = false;
        String epcDescription = null;
        String bedrooms = null;
        boolean hasBedrooms = false;
        String floor = null;
        boolean hasFloor = false;
        String bathrooms = null;
        boolean hasBathrooms = false;
        boolean hasTags = false;
        String cardType = null;
        boolean showCardType = false;
        String landSurface = null;
        boolean hasLandSurface = false;
        String livableSpace = null;
        boolean hasLivableSpace = false;
        boolean showShareButton = false;
        String shareButtonText = null;
        boolean showAgentButton = false;
        String agentButtonText = null;
        boolean showContactButton = false;
        boolean showDetailSections = false;
        boolean showPriceSection = false;
        boolean hasId = false;
        String reference = null;
        Customer customer = null;
        String address = null;
        boolean showAddress = false;
        String customerName = null;
        String logoUrl = null;
        boolean hasLogo = false;

        // Bit values of dirtyFlags: 1 is classifiedResource, 2 is selectedClassified, 4 is the
        // price type, 8 is a new view model, and 16 is a full rebind. 31 is the union of all five,
        // so this block runs whenever any input changed.
        if ((dirtyFlag & 31L) != 0L) {
            // 25 is 1 | 8 | 16. The resource is re-read only when it changed, the view model was
            // swapped, or everything is being rebound.
            if ((dirtyFlag & 25L) != 0L) {
                fm9 classifiedResource = viewModel != null ? viewModel.classifiedResource : null;
                // Registers classifiedResource as observed field 0. Swapping the view model moves
                // the observation to the new object, and l() routes its changes to bit 1.
                this.u(0, classifiedResource);
                resource = classifiedResource != null ? (Resource) classifiedResource.d() : null;
                hasResource = resource != null;
                if (hasResource) {
                    // 256 marks a present resource and 128 an absent one. Only bit 256 is read
                    // later, in notLoading.
                    dirtyFlag |= 256L;
                } else {
                    dirtyFlag |= 128L;
                }
            }
            // 30 is 2 | 4 | 8 | 16. The price type is included here because formattedPrice depends
            // on both the classified and the selected price type.
            if ((dirtyFlag & 30L) != 0L) {
                PriceTypeSelector priceTypeSelector = null;
                fm9 selectedClassified = null;
                if (viewModel != null) {
                    priceTypeSelector = viewModel.priceTypeSelector;
                    selectedClassified = viewModel.selectedClassified;
                }
                // The slots given to u() must match the cases in l(): 1 is selectedClassified and
                // 2 is the price type.
                this.u(1, selectedClassified);
                fm9 priceType = priceTypeSelector != null ? priceTypeSelector.priceType : null;
                this.u(2, priceType);
                classified = selectedClassified != null ? (Classified) selectedClassified.d() : null;
                PriceType selectedPriceType = priceType != null ? (PriceType) priceType.d() : null;
                // formattedPrice is recomputed whenever bit 2, 4, 8 or 16 is set, even when the
                // other price fields below are not.
                PriceInfo priceInfo = NestedCalculators.buildPriceInfo(d_3.getContext(), classified);
                formattedPrice = PriceInfo.getPriceText(priceInfo, d_3.getContext(), selectedPriceType, 4);
                // 26 is 2 | 8 | 16. A change to only the price type (bit 4) skips everything below
                // and refreshes only salesPitchText.
                if ((dirtyFlag & 26L) != 0L) {
                    oldPrice = priceInfo.oldPrice;
                    priceLabel = priceInfo.label;
                    vat = priceInfo.vat;
                    hasOldPrice = oldPrice != null;
                    hasPriceLabel = !TextUtils.isEmpty(priceLabel);
                    hasVat = vat != null;

                    Transaction transaction;
                    Date availableFrom;
                    if (classified != null && (transaction = classified.getTransaction()) != null
                            && (availableFrom = transaction.getAvailabilityDate()) != null) {
                        // Stays null when the classified, its transaction or its availability date
                        // is missing. In that case hasAvailabilityDate is false.
                        availabilityDate = DateFormats.shortDateFormat.format(availableFrom);
                    }
                    epcValue = ClassifiedCards.getEpcValue(classified);

                    Context context = d_3.getContext();
                    Property property = classified != null ? classified.getProperty() : null;

                    // New build projects show the bedroom range of the cluster, others the bedroom count
                    if (ClassifiedCards.isNewBuildProject(classified)) {
                        Cluster cluster = classified != null ? classified.getCluster() : null;
                        BedroomCountRange bedroomRange = cluster != null ? cluster.getBedroomCountRange() : null;
                        if (bedroomRange != null && bedroomRange.getMin() != null && bedroomRange.getMax() != null) {
                            // The unit is lower-cased in the device locale. The range is built
                            // only when both min and max are present.
                            String unit = context.getString(StringIds2.bedrooms).toLowerCase(Locale.getDefault());
                            bedrooms = PriceFormatter.formatRangeWithUnit(bedroomRange.getMin(), bedroomRange.getMax(), unit);
                        }
                    } else {
                        Bedroom bedroom = property != null ? property.getBedroom() : null;
                        Integer bedroomCount = bedroom != null ? bedroom.getCount() : null;
                        if (bedroomCount != null) {
                            final Resources resources = context.getResources();
                            // The count is used both to pick the plural form and as the format
                            // argument.
                            bedrooms = resources.getQuantityString(CommonRes.x_bedrooms, bedroomCount.intValue(), bedroomCount);
                        }
                    }

                    Location location = property != null ? property.getLocation() : null;
                    Address propertyAddress = location != null ? location.getAddress() : null;
                    Number floorNumber = propertyAddress != null ? propertyAddress.getFloor() : null;
                    if (floorNumber != null) {
                        // intValue drops any fraction, so a floor value of 2.5 is shown as 2.
                        floor = context.getString(StringIds2.floor) + " " + floorNumber.intValue();
                    }

                    Bathroom bathroom = property != null ? property.getBathroom() : null;
                    Number bathroomCount = bathroom != null ? bathroom.getCount() : null;
                    if (bathroomCount != null) {
                        int count = bathroomCount.intValue();
                        final Resources resources = context.getResources();
                        bathrooms = resources.getQuantityString(CommonRes.x_bathrooms, count, count);
                    }

                    epcDescription = ListingTextFormatter.buildEpcScoreText(d_3.getContext(), classified);

                    // Tags count as present when there is at least one status flag, or failing
                    // that, a non-empty EPC value.
                    if (!ClassifiedCards.getStatusFlags(context, classified).isEmpty()) {
                        hasTags = true;
                    } else {
                        String epc = ClassifiedCards.getEpcValue(classified);
                        hasTags = epc != null && epc.length() != 0;
                    }

                    cardType = ClassifiedCards.getCardType(d_3.getContext(), classified);

                    Land land = property != null ? property.getLand() : null;
                    Integer landArea = land != null ? land.getSurface() : null;
                    if (landArea != null) {
                        // Unlike the surface strings below, the land area is passed as an already
                        // converted String.
                        landSurface = context.getString(StringIds2.x_sqm_land, String.valueOf(landArea));
                    }

                    // New build projects show the surface range of the cluster, land the land surface,
                    // everything else the living surface
                    String surface = null;
                    if (ClassifiedCards.isNewBuildProject(classified)) {
                        Cluster cluster = classified != null ? classified.getCluster() : null;
                        SurfaceRange surfaceRange = cluster != null ? cluster.getSurfaceRange() : null;
                        if (surfaceRange != null && surfaceRange.getMin() != null && surfaceRange.getMax() != null) {
                            surface = PriceFormatter.formatRangeWithUnit(surfaceRange.getMin(), surfaceRange.getMax(), context.getString(StringIds2.sqm));
                        }
                    } else {
                        PropertyType type = property != null ? property.getType() : null;
                        // Land shows its land surface as the main surface. If the land has no
                        // area, the living surface is tried instead.
                        if (type == PropertyType.LAND && landArea != null) {
                            surface = context.getString(StringIds2.x_sqm, landArea);
                        } else {
                            LivingDescription livingDescription = property != null ? property.getLivingDescription() : null;
                            Integer livingArea = livingDescription != null ? livingDescription.getSurface() : null;
                            if (livingArea != null) {
                                surface = context.getString(StringIds2.x_sqm, livingArea);
                            }
                        }
                    }
                    if (surface != null) {
                        // Stays null when no surface was found, which hides livableSpaceText
                        // through hasLivableSpace.
                        livableSpace = context.getString(StringIds2.x_livable_space, surface);
                    }

                    // Without a view model, every button and section flag stays false.
                    if (viewModel != null) {
                        showShareButton = ClassifiedDetailViewModel2.isShareButtonVisible(classified);
                        // The detail sections show only when none of the agent, share or contact
                        // buttons is visible. The price section takes the opposite case. Both are
                        // false when there is no classified.
                        showDetailSections = classified != null
                                && !ClassifiedDetailViewModel2.isAgentButtonVisible(classified)
                                && !ClassifiedDetailViewModel2.isShareButtonVisible(classified)
                                && !ClassifiedDetailViewModel2.isContactButtonVisible(classified);
                        agentButtonText = ClassifiedDetailViewModel2.getAgentButtonText(d_3.getContext(), classified);
                        showAgentButton = ClassifiedDetailViewModel2.isAgentButtonVisible(classified);
                        shareButtonText = ClassifiedDetailViewModel2.getShareButtonText(d_3.getContext(), classified);
                        showPriceSection = classified != null
                                && (ClassifiedDetailViewModel2.isAgentButtonVisible(classified)
                                || ClassifiedDetailViewModel2.isShareButtonVisible(classified)
                                || ClassifiedDetailViewModel2.isContactButtonVisible(classified));
                        showContactButton = ClassifiedDetailViewModel2.isContactButtonVisible(classified);
                    }

                    // An id of 0 stands for a missing classified. hasId is then false, but
                    // reference is still built, ending in " 0".
                    int id = 0;
                    ArrayList<Customer> customers = null;
                    if (classified != null) {
                        id = classified.getId();
                        customers = classified.getCustomers();
                    }
                    hasAvailabilityDate = availabilityDate != null;
                    hasBedrooms = bedrooms != null;
                    hasFloor = floor != null;
                    hasBathrooms = bathrooms != null;
                    hasLandSurface = landSurface != null;
                    hasLivableSpace = livableSpace != null;
                    hasId = id != 0;
                    // A null cardType counts as not empty, so showCardType is true when there is
                    // no card type. A null address is treated the same way for showAddress.
                    boolean cardTypeEmpty = cardType != null ? cardType.isEmpty() : false;
                    // Only the first customer supplies the logo, the name and the accessibility
                    // text.
                    customer = customers != null ? (Customer) h8h.f(0, customers) : null;
                    hasEpcValue = !TextUtils.isEmpty(epcValue);
                    reference = this.codeText.getResources().getString(CoreStrings.immoweb_code) + " " + Integer.toString(id);
                    showCardType = !cardTypeEmpty;
                    PublicInfo publicInfo = customer != null ? customer.getPublicInfo() : null;
                    address = PriceFormatter.formatAddress(d_3.getContext(), propertyAddress);
                    if (publicInfo != null) {
                        customerName = publicInfo.getName();
                        logoUrl = publicInfo.getLogoUrl();
                    }
                    boolean addressEmpty = address != null ? address.isEmpty() : false;
                    hasLogo = logoUrl != null;
                    if (hasLogo) {
                        // 64 marks a logo URL and 32 its absence. Only bit 64 is read later, to
                        // decide whether the customer type is checked.
                        dirtyFlag |= 64L;
                    } else {
                        dirtyFlag |= 32L;
                    }
                    showAddress = !addressEmpty;
                }
            }
        }

        boolean logoAllowedForType = false;
        if ((dirtyFlag & 64L) != 0L) {
            CustomerType customerType = customer != null ? customer.getType() : null;
            // A null customer type maps to -1 and so never allows a logo. Only types whose
            // switch-map entry is 1 through 15 allow it.
            switch (customerType == null ? -1 : ClassifiedCards.SwitchMaps.$SwitchMap$unnamed$CustomerType[customerType.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    logoAllowedForType = true;
                    break;
                default:
                    logoAllowedForType = false;
                    break;
            }
        }
        // The badge needs a present resource whose status is not LOADING. A null resource has no
        // status and fails the first test through bit 256.
        boolean notLoading = (dirtyFlag & 256L) != 0L
                && (resource != null ? resource.status : null) != ResourceStatus.LOADING;
        boolean classifiedChanged = (dirtyFlag & 26L) != 0L;
        // The logo is shown only on a pass that recomputed the classified values, and only when
        // there is a logo URL and the customer type allows one.
        boolean showLogo = classifiedChanged && hasLogo && logoAllowedForType;
        boolean resourceChanged = (dirtyFlag & 25L) != 0L;
        boolean showBadge = resourceChanged && hasResource && notLoading;

        // Bit 16 is set only by i(). Click listeners and the strike-through on the old price are
        // applied once on a full rebind, not on every data change.
        if ((dirtyFlag & 16L) != 0L) {
            this.favoriteButton.setOnClickListener(this.mCallback3);
            this.shareButton.setOnClickListener(this.mCallback4);
            this.reportButton.setOnClickListener(this.mCallback6);
            this.contactButton.setOnClickListener(this.mCallback2);
            this.agentButton.setOnClickListener(this.mCallback1);
            ClassifiedBindings.strikeThrough(this.oldPriceText);
        }
        // Every value derived from the classified is pushed in one pass, and each text is set
        // before the flag that controls its visibility.
        if (classifiedChanged) {
            szf.c(this.shareButton, shareButtonText);
            ClassifiedBindings.hideIfTrue(this.shareButton, showShareButton);
            ClassifiedBindings.hideIfTrue(this.reportButton, hasId);
            ClassifiedBindings.hideIfTrue(this.contactButton, showContactButton);
            szf.c(this.agentButton, agentButtonText);
            ClassifiedBindings.hideIfTrue(this.agentButton, showAgentButton);
            ClassifiedBindings.hideIfTrue(this.tagsLayout, hasTags);
            // Tags are rebound on every classified pass, whatever hasTags is.
            ClassifiedBindings.bindTags(this.tagsLayout, classified, null);
            ClassifiedBindings.hideIfTrue(this.contactSection, showDetailSections);
            ClassifiedBindings.hideIfTrue(this.priceSection, showPriceSection);
            ClassifiedBindings.hideIfTrue(this.locationSection, showDetailSections);
            ClassifiedBindings.loadImage(this.agentImage, logoUrl);
            ClassifiedBindings.hideIfTrue(this.agentImage, showLogo);
            o7h.a(this.agentImage, this.mCallback5, showLogo);
            ClassifiedBindings.setEpcImage(this.pictureImage, epcValue);
            ClassifiedBindings.hideIfTrue(this.pictureImage, hasEpcValue);
            szf.c(this.priceText, availabilityDate);
            ClassifiedBindings.hideIfTrue(this.priceText, hasAvailabilityDate);
            szf.c(this.pricePerSqmText, bathrooms);
            ClassifiedBindings.hideIfTrue(this.pricePerSqmText, hasBathrooms);
            szf.c(this.rentText, bedrooms);
            ClassifiedBindings.hideIfTrue(this.rentText, hasBedrooms);
            szf.c(this.floorText, floor);
            ClassifiedBindings.hideIfTrue(this.floorText, hasFloor);
            szf.c(this.landText, landSurface);
            ClassifiedBindings.hideIfTrue(this.landText, hasLandSurface);
            szf.c(this.livableSpaceText, livableSpace);
            ClassifiedBindings.hideIfTrue(this.livableSpaceText, hasLivableSpace);
            szf.c(this.costText, address);
            ClassifiedBindings.hideIfTrue(this.costText, showAddress);
            szf.c(this.codeText, reference);
            ClassifiedBindings.hideIfTrue(this.codeText, hasId);
            szf.c(this.surfaceText, cardType);
            ClassifiedBindings.hideIfTrue(this.surfaceText, showCardType);
            szf.c(this.oldPriceText, oldPrice);
            ClassifiedBindings.hideIfTrue(this.oldPriceText, hasOldPrice);
            szf.c(this.dataText, priceLabel);
            ClassifiedBindings.hideIfTrue(this.dataText, hasPriceLabel);
            szf.c(this.labelText, vat);
            ClassifiedBindings.hideIfTrue(this.labelText, hasVat);
            if (h8h.m >= 4) {
                this.agentImage.setContentDescription(customerName);
                this.pictureImage.setContentDescription(epcDescription);
            }
        }
        // The badge views follow only the resource. A change to the classified alone leaves them
        // as they are.
        if (resourceChanged) {
            ClassifiedBindings.hideIfTrue(this.badgeView, showBadge);
            ClassifiedBindings.hideIfTrue(this.badgeIcon, showBadge);
        }
        // Also runs on a change of only the price type, so that switching price type updates the
        // main price text.
        if ((dirtyFlag & 30L) != 0L) {
            szf.c(this.salesPitchText, formattedPrice);
        }
    }

}
