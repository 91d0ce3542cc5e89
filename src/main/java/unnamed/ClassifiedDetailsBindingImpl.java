/*
 * Fills a classified-detail layout from a view model and hands its clicks to action and navigator
 * helpers. The constructor maps 29 views and creates six click listeners, then calls invalidateAll
 * so the first pass binds everything. Changes to three observed LiveData values and calls to
 * setViewModel each set their own bit in dirtyFlags, which is read and written only under
 * synchronized(this). executeBindings takes and clears those bits, recomputes each group of values
 * whose mask matches, and writes only the views in those groups. Clicks read the view model's
 * selected classified when the click happens, not the values from the last binding pass.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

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
import com.zenrinia.library.model.Land;
import com.zenrinia.immoweb.R;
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
 * recomputes only the values that depend on them, and IndexedClickListener ids 1 to 6 route clicks back
 * through onCallbackClick.
 */
public final class ClassifiedDetailsBindingImpl extends MainInfoBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Each listener carries the id that onIndexedClick switches on: 1 is agentButton, 2
     * contactButton, 3 favoriteButton, 4 shareButton, 5 agentImage and 6 reportButton, as wired in
     * executeBindings.
     */
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback6;
    public final IndexedClickListener mCallback4;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback5;
    /**
     * Bits: 1 is the resource LiveData (local field 0), 2 is the selected classified (local field
     * 1), 4 is the price type (local field 2), 8 is a new view model and 16 is a full
     * invalidation; executeBindings adds 32, 64, 128 and 256 only to its local copy. Starting at
     * -1 means every bit is set until the first pass clears them.
     */
    public long dirtyFlags = -1L;
    /**
     * Lists views that have no binding expression, so mapBindings finds them by view id and stores
     * them at the given index of its objects array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 27 is mapped so mapBindings knows the view, but it is not passed to the
        // superclass; only index 28 is.
        sViewsWithIds.put(R.id.barrier_top_content, 27);
        sViewsWithIds.put(R.id.view_maininfo_separator, 28);
    }

    /**
     * mapBindings walks the view tree and returns an array of 29 slots, one for each indexed view.
     */
    public ClassifiedDetailsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 29, null, sViewsWithIds));
    }

    private ClassifiedDetailsBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Each objects index must match the layout's view order, because the casts rely on it; a
        // wrong index fails with a ClassCastException here.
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
        // mapBindings has already located these views through their tags, so the tags are cleared
        // afterwards and play no further part in binding.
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
        // Registers this binding on the root view so it can later be found from that view.
        this.setRootTag(view);
        // listeners
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback6 = new IndexedClickListener(this, 6);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback5 = new IndexedClickListener(this, 5);
        // Must run after the listeners exist, because the pass it requests sees bit 16 and
        // attaches them to the buttons.
        this.invalidateAll();
    }

    @Override
    public final void onIndexedClick(View view, int sourceId) {
        // Ids with no matching case, and cases whose null checks fail, end without any action.
        switch (sourceId) {
            case 1: {
                // The classified is read from the view model now, so a click after a data change
                // acts on the new value; getValue may still pass null to onAgentClick.
                ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<Classified> selectedClassified = viewModel.getSelectedClassified();
                    if (selectedClassified != null) {
                        ClassifiedActions.onAgentClick(view, selectedClassified.getValue());
                    }
                }
                break;
            }
            case 2:
                // The whole view model, which may be null, is passed on rather than a single
                // classified.
                ClassifiedActions.onContactClick(view, this.viewModel);
                return;
            case 3:
                ClassifiedActions.onFavoriteClick(view);
                return;
            case 4: {
                ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<Classified> selectedClassified = viewModel.getSelectedClassified();
                    if (selectedClassified != null) {
                        // The value may be null; it is passed on unchecked, as long as the
                        // LiveData itself exists.
                        Classified classified = selectedClassified.getValue();
                        // Sharing takes its context from the root view, not from the clicked view.
                        ClassifiedActions.onShareClick(getRoot().getContext(), classified);
                        return;
                    }
                }
                break;
            }
            case 5: {
                ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
                if (view != null) {
                    Context context = view.getContext();
                    if (viewModel != null) {
                        LiveData<Classified> selectedClassified = viewModel.getSelectedClassified();
                        if (selectedClassified != null) {
                            Classified classified = selectedClassified.getValue();
                            if (classified != null) {
                                ArrayList<Customer> customers = classified.getCustomers();
                                if (customers != null) {
                                    // What getFromList returns for an empty list is left to that
                                    // helper.
                                    ClassifiedNavigator.INSTANCE.openCustomer(context, getFromList(customers, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
                if (view != null) {
                    view.getContext();
                    if (viewModel != null) {
                        LiveData<Classified> selectedClassified = viewModel.getSelectedClassified();
                        if (selectedClassified != null) {
                            Classified classified = selectedClassified.getValue();
                            // Opens the report screen with the current classified, which may be
                            // null once the LiveData is found.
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
    public final boolean hasPendingBindings() {
        // Any set bit, including one that only marks a pending full refresh, counts as pending
        // work.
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
            // Setting bit 16 alone is enough, because every group mask in executeBindings includes
            // 16, so each group is recomputed and each view rewritten.
            this.dirtyFlags = 16L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame merge into one pass.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
        // the resource, 1 for the selected classified, 2 for the price type.
        switch (localFieldId) {
        case 0: {
            return this.onChangeViewModelClassifiedIdChanges((LiveData<?>) object, fieldId);
        }
        case 1: {
            return this.onChangeViewModelClassifiedSelectedClassified((LiveData<?>) object, fieldId);
        }
        case 2: {
            return this.onChangeViewModelClassifiedPriceType((LiveData<?>) object, fieldId);
        }
        default: {
            return false;
        }
        }
    }

    // fields
    private boolean onChangeViewModelClassifiedIdChanges(final LiveData<?> viewModelClassifiedIdChanges, final int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id
        // returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is part of mask 25 only, so a new resource value refreshes just the badge
            // views.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelClassifiedSelectedClassified(final LiveData<?> selectedClassified, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in masks 26 and 30, so a new classified rebuilds nearly every text, image
            // and visibility, plus the price text.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelClassifiedPriceType(final LiveData<?> classifiedPriceType, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is only in mask 30, so a price type change redoes the price calculation and
            // rewrites salesPitchText and nothing else.
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // 120 is the same id setViewModel notifies with; any other id is refused with false so the
        // caller can try a different binding.
        if (120 != variableId) {
            return false;
        }
        this.setViewModel((ClassifiedDetailViewModel.Detail) o);
        return true;
    }

    @Override
    public final void setViewModel(final ClassifiedDetailViewModel.Detail viewModel) {
        // viewModel変数を設定
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 30, so a new view model forces every data group to
            // re-register its LiveData and recompute.
            this.dirtyFlags |= 8L;
        }
        // Tells anyone observing this binding's properties that the view-model variable changed.
        this.notifyPropertyChanged(120);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
        // Each local keeps its null or false default when its group is skipped, but a view is only
        // written when its group's bit is set, so defaults never overwrite values from an earlier
        // pass.
        Resource<Classified> resource = null;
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

        // 31 is the union of bits 1 to 16; with none set, only the listener and view-writing
        // blocks below are checked.
        if ((dirtyFlag & 31L) != 0L) {
            // Mask 25 (1, 8, 16) means the resource value, the view model or a full refresh
            // changed.
            if ((dirtyFlag & 25L) != 0L) {
                LiveData<Resource<Classified>> classifiedResource = viewModel != null ? viewModel.getClassifiedIdChanges() : null;
                // Registering with index 0 makes later changes arrive in onFieldChange as local
                // field 0; registering null drops any earlier observer.
                this.updateLiveDataRegistration(0, classifiedResource);
                resource = classifiedResource != null ? classifiedResource.getValue() : null;
                hasResource = resource != null;
                if (hasResource) {
                    // Bit 256 records that a resource exists, and showBadge needs it; bit 128
                    // records that none exists.
                    dirtyFlag |= 256L;
                } else {
                    dirtyFlag |= 128L;
                }
            }
            // Mask 30 (2, 4, 8, 16) covers every input of the price text, which needs both the
            // classified and the selected price type.
            if ((dirtyFlag & 30L) != 0L) {
                ClassifiedSharedViewModel priceTypeSelector = null;
                LiveData<Classified> selectedClassified = null;
                if (viewModel != null) {
                    priceTypeSelector = viewModel.getInsuranceRepository();
                    selectedClassified = viewModel.getSelectedClassified();
                }
                // Both LiveData values are registered even when the view model is null, so
                // observers from an earlier view model are replaced with nothing.
                this.updateLiveDataRegistration(1, selectedClassified);
                LiveData<PriceType> priceType = priceTypeSelector != null ? priceTypeSelector.getPriceType() : null;
                this.updateLiveDataRegistration(2, priceType);
                classified = selectedClassified != null ? selectedClassified.getValue() : null;
                PriceType selectedPriceType = priceType != null ? priceType.getValue() : null;
                PriceInfo priceInfo = ClassifiedSections.INSTANCE.buildPriceInfo(getRoot().getContext(), classified);
                // The price text is the only value here that depends on the price type, which is
                // why it sits outside the narrower mask below.
                formattedPrice = priceInfo.getPriceText(getRoot().getContext(), selectedPriceType);
                // Mask 26 (2, 8, 16) leaves out bit 4; for example, if only bit 4 is set then 4 &
                // 26 is 0, so this whole block is skipped and the views it feeds keep their
                // values.
                if ((dirtyFlag & 26L) != 0L) {
                    oldPrice = priceInfo.getOldPrice();
                    priceLabel = priceInfo.getLabel();
                    vat = priceInfo.getVat();
                    hasOldPrice = oldPrice != null;
                    hasPriceLabel = !TextUtils.isEmpty(priceLabel);
                    hasVat = vat != null;

                    Transaction transaction;
                    Date availableFrom;
                    // The date is formatted only when the classified, its transaction and its
                    // availability date all exist; otherwise it stays null and priceText is
                    // hidden.
                    if (classified != null && (transaction = classified.getTransaction()) != null
                            && (availableFrom = transaction.getAvailabilityDate()) != null) {
                        availabilityDate = DateFormats.shortDateFormat.format(availableFrom);
                    }
                    // This same value is used as the image to load into pictureImage and decides
                    // whether that image is shown.
                    epcValue = ClassifiedCards.INSTANCE.getEpcValue(classified);

                    Context context = getRoot().getContext();
                    Property property = classified != null ? classified.getProperty() : null;

                    // New build projects show the bedroom range of the cluster, others the bedroom count
                    if (ClassifiedCards.INSTANCE.isNewBuildProject(classified)) {
                        Cluster cluster = classified != null ? classified.getCluster() : null;
                        BedroomCountRange bedroomRange = cluster != null ? cluster.getBedroomCountRange() : null;
                        // A range is shown only when both ends are known; one missing end leaves
                        // bedrooms null and hides rentText.
                        if (bedroomRange != null && bedroomRange.getMin() != null && bedroomRange.getMax() != null) {
                            String unit = context.getString(R.string.bedrooms).toLowerCase(Locale.getDefault());
                            bedrooms = PriceFormatter.INSTANCE.formatRangeWithUnit(bedroomRange.getMin(), bedroomRange.getMax(), unit);
                        }
                    } else {
                        Bedroom bedroom = property != null ? property.getBedroom() : null;
                        Integer bedroomCount = bedroom != null ? bedroom.getCount() : null;
                        if (bedroomCount != null) {
                            final Resources resources = context.getResources();
                            // The count picks the plural form and also fills the placeholder; for
                            // example, a count of 3 gives the plural entry for 3 formatted with 3.
                            bedrooms = resources.getQuantityString(R.plurals.x_bedrooms, bedroomCount.intValue(), bedroomCount);
                        }
                    }

                    Location location = property != null ? property.getLocation() : null;
                    Address propertyAddress = location != null ? location.getAddress() : null;
                    Number floorNumber = propertyAddress != null ? propertyAddress.getFloor() : null;
                    if (floorNumber != null) {
                        // The floor is cut to an int before it is joined, so a value of 2.7 gives
                        // the floor label, a space and then 2.
                        floor = context.getString(R.string.floor) + " " + floorNumber.intValue();
                    }

                    Bathroom bathroom = property != null ? property.getBathroom() : null;
                    Number bathroomCount = bathroom != null ? bathroom.getCount() : null;
                    if (bathroomCount != null) {
                        int count = bathroomCount.intValue();
                        final Resources resources = context.getResources();
                        // Like bedrooms, the count is passed twice, once to pick the plural form
                        // and once as the format argument.
                        bathrooms = resources.getQuantityString(R.plurals.x_bathrooms, count, count);
                    }

                    epcDescription = ListingTextFormatter.buildEpcScoreText(context, classified);

                    // Tags are shown when there are status flags, or else when the classified has
                    // a non-empty EPC value.
                    if (!ClassifiedCards.INSTANCE.getStatusFlags(context, classified).isEmpty()) {
                        hasTags = true;
                    } else {
                        String epc = ClassifiedCards.INSTANCE.getEpcValue(classified);
                        hasTags = epc != null && epc.length() != 0;
                    }

                    cardType = ClassifiedCards.INSTANCE.getTypeLabel(getRoot().getContext(), classified);

                    Land land = property != null ? property.getLand() : null;
                    Integer landArea = land != null ? land.getSurface() : null;
                    if (landArea != null) {
                        // The land area is turned into a string first, so 450 is formatted as
                        // "450" before it goes into the text.
                        landSurface = context.getString(R.string.x_sqm_land, String.valueOf(landArea));
                    }

                    // New build projects show the surface range of the cluster, land the land surface,
                    // everything else the living surface
                    String surface = null;
                    if (ClassifiedCards.INSTANCE.isNewBuildProject(classified)) {
                        Cluster cluster = classified != null ? classified.getCluster() : null;
                        SurfaceRange surfaceRange = cluster != null ? cluster.getSurfaceRange() : null;
                        if (surfaceRange != null && surfaceRange.getMin() != null && surfaceRange.getMax() != null) {
                            surface = PriceFormatter.INSTANCE.formatRangeWithUnit(surfaceRange.getMin(), surfaceRange.getMax(), context.getString(R.string.sqm));
                        }
                    } else {
                        PropertyMainType type = property != null ? property.getType() : null;
                        // Land uses the land area only when that area is known; land without one
                        // falls through to the net habitable surface like any other type.
                        if (type == PropertyMainType.LAND && landArea != null) {
                            surface = context.getString(R.string.x_sqm, landArea);
                        } else {
                            LivingDescription livingDescription = property != null ? property.getLivingDescription() : null;
                            Integer livingArea = livingDescription != null ? livingDescription.getNetHabitableSurface() : null;
                            if (livingArea != null) {
                                surface = context.getString(R.string.x_sqm, livingArea);
                            }
                        }
                    }
                    if (surface != null) {
                        // Whichever surface was picked is then wrapped in the livable-space text;
                        // without one, livableSpaceText is hidden.
                        livableSpace = context.getString(R.string.x_livable_space, surface);
                    }

                    // With no view model all five flags stay false and both button texts stay
                    // null, so the share, agent and contact buttons and both sections are hidden.
                    if (viewModel != null) {
                        showShareButton = ClassifiedDetailViewModel.Detail.hasPhotos(classified);
                        // For a non-null classified exactly one of showDetailSections and
                        // showPriceSection is true, depending on whether it has any virtual
                        // experience, photo or video; with a null classified both are false.
                        showDetailSections = classified != null
                                && !ClassifiedDetailViewModel.Detail.hasVirtualExperience(classified)
                                && !ClassifiedDetailViewModel.Detail.hasPhotos(classified)
                                && !ClassifiedDetailViewModel.Detail.hasVideo(classified);
                        agentButtonText = ClassifiedDetailViewModel.Detail.virtualTourLabel(getRoot().getContext(), classified);
                        showAgentButton = ClassifiedDetailViewModel.Detail.hasVirtualExperience(classified);
                        shareButtonText = ClassifiedDetailViewModel.Detail.documentCountText(getRoot().getContext(), classified);
                        showPriceSection = classified != null
                                && (ClassifiedDetailViewModel.Detail.hasVirtualExperience(classified)
                                || ClassifiedDetailViewModel.Detail.hasPhotos(classified)
                                || ClassifiedDetailViewModel.Detail.hasVideo(classified));
                        showContactButton = ClassifiedDetailViewModel.Detail.hasVideo(classified);
                    }

                    // id stays 0 when there is no classified, and hasId then hides both the report
                    // button and the reference text.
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
                    // A null type label counts as not empty, so showCardType is true for null as
                    // well as for non-empty text.
                    boolean cardTypeEmpty = cardType != null ? cardType.isEmpty() : false;
                    customer = customers != null ? getFromList(customers, 0) : null;
                    hasEpcValue = !TextUtils.isEmpty(epcValue);
                    // The reference is always built, with 0 when there is no classified, but
                    // codeText is hidden in that case.
                    reference = this.codeText.getResources().getString(R.string.immoweb_code) + " " + Integer.toString(id);
                    showCardType = !cardTypeEmpty;
                    PublicInfo publicInfo = customer != null ? customer.getPublicInfo() : null;
                    address = PriceFormatter.INSTANCE.formatAddress(getRoot().getContext(), propertyAddress);
                    if (publicInfo != null) {
                        customerName = publicInfo.getName();
                        logoUrl = publicInfo.getLogoUrl();
                    }
                    // As with the type label, a null address counts as not empty and leaves
                    // showAddress true.
                    boolean addressEmpty = address != null ? address.isEmpty() : false;
                    hasLogo = logoUrl != null;
                    if (hasLogo) {
                        // Bit 64 records that a logo URL exists so the seller-type check below
                        // runs; bit 32 records that none exists.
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
            SellerType customerType = customer != null ? customer.getType() : null;
            // A null customer type maps to -1 and so never allows a logo. Only types whose
            // switch-map entry is 1 through 15 allow it (the map is SellerType's declaration order).
            switch (customerType == null ? -1 : customerType.ordinal() + 1) {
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
        // Bit 256 is set only when the resource group ran in this pass and found a resource, so a
        // skipped group always yields false here.
        boolean notLoading = (dirtyFlag & 256L) != 0L
                && (resource != null ? resource.getStatus() : null) != LoadStatus.LOADING;
        boolean classifiedChanged = (dirtyFlag & 26L) != 0L;
        // The logo is shown only when the classified group ran, a logo URL exists and the seller
        // type allows it.
        boolean showLogo = classifiedChanged && hasLogo && logoAllowedForType;
        boolean resourceChanged = (dirtyFlag & 25L) != 0L;
        boolean showBadge = resourceChanged && hasResource && notLoading;

        // Bit 16 comes only from the starting value and from invalidateAll, so listeners and the
        // strike-through are set once per full refresh and not on every data change.
        if ((dirtyFlag & 16L) != 0L) {
            this.favoriteButton.setOnClickListener(this.mCallback3);
            this.shareButton.setOnClickListener(this.mCallback4);
            this.reportButton.setOnClickListener(this.mCallback6);
            this.contactButton.setOnClickListener(this.mCallback2);
            this.agentButton.setOnClickListener(this.mCallback1);
            ClassifiedBindings.strikeThrough(this.oldPriceText);
        }
        // The order of text and visibility calls within a view does not matter, since every value
        // was worked out before any view is touched.
        if (classifiedChanged) {
            TextViewBindingAdapter.setText(this.shareButton, shareButtonText);
            ClassifiedBindings.setVisibleOrGone(this.shareButton, showShareButton);
            ClassifiedBindings.setVisibleOrGone(this.reportButton, hasId);
            ClassifiedBindings.setVisibleOrGone(this.contactButton, showContactButton);
            TextViewBindingAdapter.setText(this.agentButton, agentButtonText);
            ClassifiedBindings.setVisibleOrGone(this.agentButton, showAgentButton);
            ClassifiedBindings.setVisibleOrGone(this.tagsLayout, hasTags);
            ClassifiedBindings.populateTags(this.tagsLayout, classified, null);
            ClassifiedBindings.setVisibleOrGone(this.contactSection, showDetailSections);
            ClassifiedBindings.setVisibleOrGone(this.priceSection, showPriceSection);
            ClassifiedBindings.setVisibleOrGone(this.locationSection, showDetailSections);
            ClassifiedBindings.loadImage(this.agentImage, logoUrl);
            ClassifiedBindings.setVisibleOrGone(this.agentImage, showLogo);
            // The listener and the clickable state follow showLogo, so a hidden logo also stops
            // taking clicks.
            ViewBindingAdapter.setOnClick(this.agentImage, this.mCallback5, showLogo);
            ClassifiedBindings.loadImage(this.pictureImage, epcValue);
            ClassifiedBindings.setVisibleOrGone(this.pictureImage, hasEpcValue);
            TextViewBindingAdapter.setText(this.priceText, availabilityDate);
            ClassifiedBindings.setVisibleOrGone(this.priceText, hasAvailabilityDate);
            TextViewBindingAdapter.setText(this.pricePerSqmText, bathrooms);
            ClassifiedBindings.setVisibleOrGone(this.pricePerSqmText, hasBathrooms);
            TextViewBindingAdapter.setText(this.rentText, bedrooms);
            ClassifiedBindings.setVisibleOrGone(this.rentText, hasBedrooms);
            TextViewBindingAdapter.setText(this.floorText, floor);
            ClassifiedBindings.setVisibleOrGone(this.floorText, hasFloor);
            TextViewBindingAdapter.setText(this.landText, landSurface);
            ClassifiedBindings.setVisibleOrGone(this.landText, hasLandSurface);
            TextViewBindingAdapter.setText(this.livableSpaceText, livableSpace);
            ClassifiedBindings.setVisibleOrGone(this.livableSpaceText, hasLivableSpace);
            TextViewBindingAdapter.setText(this.costText, address);
            ClassifiedBindings.setVisibleOrGone(this.costText, showAddress);
            TextViewBindingAdapter.setText(this.codeText, reference);
            ClassifiedBindings.setVisibleOrGone(this.codeText, hasId);
            TextViewBindingAdapter.setText(this.surfaceText, cardType);
            ClassifiedBindings.setVisibleOrGone(this.surfaceText, showCardType);
            TextViewBindingAdapter.setText(this.oldPriceText, oldPrice);
            ClassifiedBindings.setVisibleOrGone(this.oldPriceText, hasOldPrice);
            TextViewBindingAdapter.setText(this.dataText, priceLabel);
            ClassifiedBindings.setVisibleOrGone(this.dataText, hasPriceLabel);
            TextViewBindingAdapter.setText(this.labelText, vat);
            ClassifiedBindings.setVisibleOrGone(this.labelText, hasVat);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                // The customer name and EPC text give the two images spoken descriptions; both may
                // be null.
                this.agentImage.setContentDescription(customerName);
                this.pictureImage.setContentDescription(epcDescription);
            }
        }
        // The badge view and its icon always share one visibility, based on whether a resource
        // exists and is not loading.
        if (resourceChanged) {
            ClassifiedBindings.setVisibleOrGone(this.badgeView, showBadge);
            ClassifiedBindings.setVisibleOrGone(this.badgeIcon, showBadge);
        }
        // This runs on a price type change alone, the one case where the mask-26 block above does
        // not.
        if ((dirtyFlag & 30L) != 0L) {
            TextViewBindingAdapter.setText(this.salesPitchText, formattedPrice);
        }
    }

}
