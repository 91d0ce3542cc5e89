/*
 * Binds the premium project main-info layout to a Detail view model through five observed
 * LiveData: favoriteState, selectedClassified, favoriteFlag, sessionFlag and the repository's
 * price type, at slots 0 to 4. A change in slot n reaches onFieldChange, which sets dirty bit 1 <<
 * n. setViewModel sets bit 32 and invalidateAll sets bit 64, and each path ends in a rebind that
 * runs executeBindings. That method snapshots and clears the flags, recomputes only the values
 * whose input bits are set, and writes each view under the same mask. Taps from the seven
 * callbacks arrive in onIndexedClick, which reads the view model's current values at tap time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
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
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.feature.classified.data.model.PublicInfo;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.ClassifiedSummary;
import com.zenrinia.library.model.internal.PriceInfo;

import java.util.ArrayList;

/**
 * Binds the classified detail layout to a ClassifiedDetailViewModel.Detail. Each dirty bit marks one
 * input, and executeBindings redraws only the views that depend on the set bits. It also serves as
 * the click listener for the seven numbered callbacks.
 */
public final class LayoutMaininfoPremiumProjectBindingImpl extends LayoutMaininfoPremiumProjectBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps the three layout ids that have no bound expression to their slots in the bindings array
     * (21 to 23).
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-4: observed values, bit 5: view model, bit 6: full rebind
    public long mDirtyFlags;
    /**
     * Each callback's number is the sourceId that onClick switches on. For example, mCallback3
     * runs case 3, openFlags.
     */
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback4;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback7;
    public final IndexedClickListener mCallback5;
    public final IndexedClickListener mCallback6;

    public LayoutMaininfoPremiumProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 24 view slots (0 to 23), and the private constructor casts each one by
        // its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private LayoutMaininfoPremiumProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order. For example, primaryButton is slot 6,
        // quinaryButton 4, tertiaryButton 18, the root ConstraintLayout 0 and
        // propertyDetailContainer 23. A wrong index here throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[18], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (ComposeView) bindings[23], (FlexboxLayout) bindings[8], (FragmentContainerView) bindings[1], (HorizontalScrollView) bindings[3], (ShapeableImageView) bindings[2], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[9], (MaterialTextView) bindings[16], (MaterialTextView) bindings[17], (MaterialTextView) bindings[20], (MaterialTextView) bindings[10], (MaterialTextView) bindings[12], (MaterialTextView) bindings[13], (MaterialTextView) bindings[11], (MaterialTextView) bindings[19], (MaterialTextView) bindings[14], (View) bindings[22]);
        // The barrier is read only so that its slot is consumed. No field keeps it.
        Barrier barrier = (Barrier) bindings[21];
        // Starts with every bit set. invalidateAll below then narrows this to the full-rebind bit
        // 64.
        this.mDirtyFlags = -1L;
        // Clears the tags that marked the bound views in the layout. The three views mapped by id
        // in sViewsWithIds are not touched.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.quaternaryButton.setTag(null);
        this.quinaryButton.setTag(null);
        this.tagsLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        this.scrollView.setTag(null);
        this.imageView.setTag(null);
        this.logoView.setTag(null);
        this.epcView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addressText.setTag(null);
        this.codeText.setTag(null);
        this.loginText.setTag(null);
        this.transactionLabelText.setTag(null);
        this.oldPriceText.setTag(null);
        this.priceText.setTag(null);
        this.priceLabelText.setTag(null);
        this.publicationSummaryText.setTag(null);
        this.vatText.setTag(null);
        // The views are bound before the callbacks are built, so every listener is set on the
        // first executeBindings, where bit 64 is set.
        setRootTag(root);
        // The number, not the construction order, ties each listener to its action.
        // executeBindings attaches 3 to primaryButton, 4 to secondaryButton, 6 to tertiaryButton,
        // 2 to quaternaryButton, 1 to quinaryButton, 5 to logoView and 7 to loginText.
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback7 = new IndexedClickListener(this, 7);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback6 = new IndexedClickListener(this, 6);
        // Runs last, so every field above is set before a rebind can be scheduled.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier_top_content, 21);
        sparseIntArray.put(R.id.view_maininfo_separator, 22);
        sparseIntArray.put(R.id.container_propertydetail, 23);
    }

    /**
     * Works in three stages. First, values are computed for each input mask. Next, derived bits
     * (128 to 4096) are ORed into the local dirtyFlags to choose the dependent branches. Finally,
     * each view is written only under the mask its value came from. The derived bits live only in
     * this local copy; mDirtyFlags never holds them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the same lock that onFieldChange, setViewModel and invalidateAll take,
            // so a change that arrives during the pass lands in mDirtyFlags for the next one.
            this.mDirtyFlags = 0L;
        }
        // Read once, outside the lock. A setViewModel during the pass sets bit 32 again, so the
        // next pass picks up the new model.
        ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
        boolean hasPublicationSummary;
        boolean isOldPriceVisible;
        boolean isLabel;
        boolean isVat;
        boolean isAddressVisible;
        boolean isLogoUrlPresent;
        boolean isTransactionLabelVisible;
        String documentCountText;
        boolean hasPhotos;
        String oldPrice;
        boolean isFlags;
        String agentLogUrl;
        boolean noMedia;
        Customer customer;
        boolean hasVideo;
        String agentDescription;
        boolean hasVirtualExperience;
        Boolean sessionFlagValue;
        String epcValue;
        String transactionLabel;
        String txtNbReference;
        String cleanPrice;
        Classified classified;
        boolean isMedias;
        String epcScoreText;
        String label;
        String virtualTourLabel;
        boolean isCodeVisible;
        String vat;
        String publicationSummary;
        String addressStreetToPrint;
        LiveData<Boolean> sessionFlag;
        boolean isEpcValueNotEmpty;
        boolean isSessionFlagSet;
        // 127 covers all seven input bits. With none of them set, everything below falls back to
        // null or false.
        if ((dirtyFlags & 127) != 0) {
            ClassifiedSummary classifiedSummary;
            // 111 = 64+32+8+4+2+1, the bits that can change the publication summary.
            if ((dirtyFlags & 111) != 0) {
                // Example: a favoriteState change alone sets bit 1, which is in 111 and 99 but not
                // in 114, 98 or 104. So only the summary text and its visibility are recomputed,
                // and the price and detail views are left as they were.
                LiveData<ClassifiedSummary> favoriteState = viewModel != null ? viewModel.getFavoriteState() : null;
                // Registers or re-registers the listener for observable slot 0 even when the view
                // model is null, which drops any old registration.
                updateLiveDataRegistration(0, favoriteState);
                // A LiveData with no value yet gives a null summary, the same as having no view
                // model.
                if (favoriteState != null) {
                    classifiedSummary = (ClassifiedSummary) favoriteState.getValue();
                } else {
                    classifiedSummary = null;
                }
            } else {
                classifiedSummary = null;
            }
            PriceType priceType;
            // 114 = 64+32+16+2, the bits that affect the price text: the classified, the price
            // type, the view model or a full rebind.
            if ((dirtyFlags & 114) != 0) {
                // The price type comes through two nullable hops. Without a view model or
                // repository, priceType stays null and passing null unregisters slot 4.
                ClassifiedSharedViewModel insuranceRepository = viewModel != null ? viewModel.getInsuranceRepository() : null;
                LiveData<PriceType> priceTypeData = insuranceRepository != null ? insuranceRepository.getPriceType() : null;
                updateLiveDataRegistration(4, priceTypeData);
                // The value is read once here. Later price type changes arrive through
                // onFieldChange slot 4 as bit 16.
                if (priceTypeData != null) {
                    priceType = (PriceType) priceTypeData.getValue();
                } else {
                    priceType = null;
                }
            } else {
                priceType = null;
            }
            // Read on every pass that enters this block, not only for bit 2, because the price,
            // detail and summary branches all use classified. Registering slot 1 again with the
            // same LiveData keeps its existing listener.
            LiveData<Classified> selectedClassified = viewModel != null ? viewModel.getSelectedClassified() : null;
            updateLiveDataRegistration(1, selectedClassified);
            if (selectedClassified != null) {
                classified = (Classified) selectedClassified.getValue();
            } else {
                classified = null;
            }
            // 98 = 64+32+2. The classified details change only with the classified, the view model
            // or a full rebind.
            long dirtyDetails = dirtyFlags & 98;
            // Example: a selectedClassified change alone sets bit 2, which is in 98, 114, 111 and
            // 99 but not 104. So details, price and summary are rebuilt while the session flag is
            // left alone.
            if (dirtyDetails != 0) {
                // epcValue feeds both the epcView image and its visibility. epcScoreText becomes
                // epcView's content description.
                epcValue = ClassifiedCards.INSTANCE.getEpcValue(classified);
                epcScoreText = ListingTextFormatter.buildEpcScoreText(getRoot().getContext(), classified);
                Context context = getRoot().getContext();
                // Tags show when there is any status flag or, failing that, a non-empty EPC value.
                if (ClassifiedCards.INSTANCE.getStatusFlags(context, classified).isEmpty()) {
                    String epcValue2 = ClassifiedCards.INSTANCE.getEpcValue(classified);
                    isFlags = epcValue2 != null && epcValue2.length() != 0;
                } else {
                    isFlags = true;
                }
                transactionLabel = ClassifiedCards.INSTANCE.getTransactionLabel(getRoot().getContext(), classified);
                if (viewModel != null) {
                    hasPhotos = ClassifiedDetailViewModel.Detail.hasPhotos(classified);
                    // noMedia and isMedias are exact opposites only when classified is non-null.
                    // When it is null, both are false.
                    noMedia = classified != null && !ClassifiedDetailViewModel.Detail.hasVirtualExperience(classified) && !ClassifiedDetailViewModel.Detail.hasPhotos(classified) && !ClassifiedDetailViewModel.Detail.hasVideo(classified);
                    // The virtual tour label and the document count become the quinary and
                    // secondary button texts.
                    virtualTourLabel = ClassifiedDetailViewModel.Detail.virtualTourLabel(getRoot().getContext(), classified);
                    hasVirtualExperience = ClassifiedDetailViewModel.Detail.hasVirtualExperience(classified);
                    documentCountText = ClassifiedDetailViewModel.Detail.documentCountText(getRoot().getContext(), classified);
                    isMedias = classified != null && (ClassifiedDetailViewModel.Detail.hasVirtualExperience(classified) || ClassifiedDetailViewModel.Detail.hasPhotos(classified) || ClassifiedDetailViewModel.Detail.hasVideo(classified));
                    hasVideo = ClassifiedDetailViewModel.Detail.hasVideo(classified);
                } else {
                    hasVirtualExperience = false;
                    hasPhotos = false;
                    noMedia = false;
                    isMedias = false;
                    hasVideo = false;
                    documentCountText = null;
                    virtualTourLabel = null;
                }
                Property property;
                int classifiedId;
                ArrayList<Customer> customers;
                if (classified != null) {
                    property = classified.getProperty();
                    classifiedId = classified.getId();
                    customers = classified.getCustomers();
                } else {
                    // An id of 0 stands for "no classified", which hides the code text and the
                    // tertiary button.
                    classifiedId = 0;
                    customers = null;
                    property = null;
                }
                boolean isEpcValueEmpty = TextUtils.isEmpty(epcValue);
                String classifiedIdText = Integer.toString(classifiedId);
                isCodeVisible = classifiedId != 0;
                // A null label counts as not empty here, so the label stays visible with null
                // text.
                boolean isTransactionLabelEmpty = transactionLabel != null ? transactionLabel.isEmpty() : false;
                // Location and address are taken through null checks, so a property without a
                // location formats a null address.
                Location location = property != null ? property.getLocation() : null;
                // getFromList returns null for an empty list instead of throwing. So no customers
                // means no logo URL and a hidden logo.
                if (customers != null) {
                    // Only the first customer is used, both for the logo here and for the customer
                    // opened in onClick case 5.
                    customer = getFromList(customers, 0);
                } else {
                    customer = null;
                }
                isEpcValueNotEmpty = !isEpcValueEmpty;
                // Example: for id 42 the text is the code label from resources, then a space, then
                // 42.
                txtNbReference = this.codeText.getResources().getString(R.string.immoweb_code) + " " + classifiedIdText;
                isTransactionLabelVisible = !isTransactionLabelEmpty;
                Address address = location != null ? location.getAddress() : null;
                PublicInfo agentPublicInfos = customer != null ? customer.getPublicInfo() : null;
                // As with the transaction label, only an empty result hides addressText; a null
                // result keeps it visible with null text.
                addressStreetToPrint = PriceFormatter.INSTANCE.formatAddress(getRoot().getContext(), address);
                // The name and logo URL come from the first customer's public info. The name
                // becomes logoView's content description.
                if (agentPublicInfos != null) {
                    agentDescription = agentPublicInfos.getName();
                    agentLogUrl = agentPublicInfos.getLogoUrl();
                } else {
                    agentDescription = null;
                    agentLogUrl = null;
                }
                boolean isAddressStreetToPrintEmpty = addressStreetToPrint != null ? addressStreetToPrint.isEmpty() : false;
                isLogoUrlPresent = agentLogUrl != null;
                // Picks bit 1024 (logo URL present) or 512 (no URL). Only bit 1024 leads to the
                // customer-type check below.
                if (dirtyDetails != 0) {
                    if (isLogoUrlPresent) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                isAddressVisible = !isAddressStreetToPrintEmpty;
            } else {
                // When none of mask 98's bits is set these defaults stand, but none of them is
                // written, because the detail views are set only under mask 98.
                addressStreetToPrint = null;
                isTransactionLabelVisible = false;
                epcScoreText = null;
                documentCountText = null;
                customer = null;
                agentDescription = null;
                isAddressVisible = false;
                isFlags = false;
                transactionLabel = null;
                agentLogUrl = null;
                virtualTourLabel = null;
                hasVirtualExperience = false;
                epcValue = null;
                hasPhotos = false;
                noMedia = false;
                txtNbReference = null;
                isMedias = false;
                hasVideo = false;
                isCodeVisible = false;
                isEpcValueNotEmpty = false;
                isLogoUrlPresent = false;
            }
            // The price text is rebuilt on price-type changes. Old price, label and VAT follow
            // only from the classified bits (98).
            if ((dirtyFlags & 114) != 0) {
                // Rebuilt whenever the price type or the classified changes. priceType may still
                // be null if the repository or its value is missing.
                PriceInfo priceInfo = ClassifiedSections.INSTANCE.buildPriceInfo(getRoot().getContext(), classified);
                Context context = getRoot().getContext();
                // The 4 is passed through to getPriceText unchanged.
                cleanPrice = priceInfo.getPriceText(context, priceType);
                // Example: a price type change alone (bit 16) recomputes only cleanPrice.
                // oldPrice, label and vat keep the null defaults below, which are never written
                // because their views sit under mask 98.
                if ((dirtyFlags & 98) != 0) {
                    oldPrice = priceInfo.getOldPrice();
                    label = priceInfo.getLabel();
                    vat = priceInfo.getVat();
                    // The old price and VAT show whenever they are non-null, even if empty. The
                    // label needs non-empty text.
                    isOldPriceVisible = oldPrice != null;
                    isLabel = !TextUtils.isEmpty(label);
                    isVat = vat != null;
                } else {
                    oldPrice = null;
                    label = null;
                    vat = null;
                    isOldPriceVisible = false;
                    isLabel = false;
                    isVat = false;
                }
            } else {
                cleanPrice = null;
                oldPrice = null;
                label = null;
                vat = null;
                isOldPriceVisible = false;
                isLabel = false;
                isVat = false;
            }
            // Sets bit 4096 when the summary text is non-empty and bit 2048 when it is empty. Only
            // 4096 leads to reading the session flag below.
            long dirtySummary = dirtyFlags & 111;
            // Uses the same mask 111 as the favoriteState read, so classifiedSummary is fresh
            // whenever this runs.
            if (dirtySummary != 0) {
                publicationSummary = ClassifiedCards.INSTANCE.getPublicationSummary(getRoot().getContext(), classified, classifiedSummary);
                // publicationSummary is used without a null check, so getPublicationSummary must
                // return a string here.
                boolean isPublicationSummaryEmpty = publicationSummary.isEmpty();
                hasPublicationSummary = !isPublicationSummaryEmpty;
                if (dirtySummary != 0) {
                    dirtyFlags = !isPublicationSummaryEmpty ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }
            } else {
                publicationSummary = null;
                hasPublicationSummary = false;
            }
            // 104 = 64+32+8: the session flag, the view model or a full rebind.
            if ((dirtyFlags & 104) != 0) {
                // loginText's visibility comes straight from this value. The summary branch below
                // reads the same LiveData again.
                sessionFlag = viewModel != null ? viewModel.getSessionFlag() : null;
                updateLiveDataRegistration(3, sessionFlag);
                if (sessionFlag != null) {
                    sessionFlagValue = sessionFlag.getValue();
                } else {
                    sessionFlagValue = null;
                }
                // A null Boolean unboxes to false.
                isSessionFlagSet = safeUnbox(sessionFlagValue);
            } else {
                isSessionFlagSet = false;
                sessionFlag = null;
                sessionFlagValue = null;
            }
        } else {
            // With no input bit set nothing is recomputed. Because every write below sits under a
            // mask that is also clear, no view is touched.
            epcValue = null;
            isEpcValueNotEmpty = false;
            isFlags = false;
            hasPhotos = false;
            agentLogUrl = null;
            virtualTourLabel = null;
            addressStreetToPrint = null;
            isCodeVisible = false;
            isMedias = false;
            hasVideo = false;
            hasVirtualExperience = false;
            documentCountText = null;
            noMedia = false;
            classified = null;
            customer = null;
            sessionFlagValue = null;
            sessionFlag = null;
            publicationSummary = null;
            cleanPrice = null;
            epcScoreText = null;
            agentDescription = null;
            vat = null;
            label = null;
            oldPrice = null;
            isTransactionLabelVisible = false;
            transactionLabel = null;
            txtNbReference = null;
            isAddressVisible = false;
            isLogoUrlPresent = false;
            hasPublicationSummary = false;
            isSessionFlagSet = false;
            isOldPriceVisible = false;
            isLabel = false;
            isVat = false;
        }
        boolean isLogoCustomerType;
        // The customer type is checked only when a logo URL exists (bit 1024), so a missing URL
        // never shows the logo.
        if ((dirtyFlags & 1024) != 0) {
            // Worked case: a null type maps to -1 and hides the logo, and ordinal 0 maps to case 1
            // and shows it. Any ordinal of 15 or more falls to default and hides it.
            SellerType customerType = customer != null ? customer.getType() : null;
            // Every customer type listed in the switch table shows the logo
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
                    isLogoCustomerType = true;
                    break;
                default:
                    isLogoCustomerType = false;
                    break;
            }
        } else {
            isLogoCustomerType = false;
        }
        boolean showPublicationSummary;
        // The summary is shown only to sessions without the flag set, which is the same flag that
        // shows loginText.
        if ((dirtyFlags & 4096) != 0) {
            if (viewModel != null) {
                // Fetched again because the value read above comes from the session-flag branch,
                // which only runs under mask 104. A favoriteState change alone reaches this point
                // with sessionFlag still null.
                sessionFlag = viewModel.getSessionFlag();
            }
            // Registering slot 3 with the LiveData it already follows keeps the existing listener.
            updateLiveDataRegistration(3, sessionFlag);
            // Falls back to the value read earlier when the observable is missing.
            isSessionFlagSet = safeUnbox(sessionFlag != null ? sessionFlag.getValue() : sessionFlagValue);
            showPublicationSummary = !isSessionFlagSet;
        } else {
            showPublicationSummary = false;
        }
        boolean isLogoVisible;
        if ((dirtyFlags & 98) != 0) {
            // Example: a logo URL with a customer type of ordinal 0 shows the logo. With no URL
            // the logo stays hidden even if the type would qualify, because the switch never ran.
            isLogoVisible = isLogoUrlPresent ? isLogoCustomerType : false;
        } else {
            isLogoVisible = false;
        }
        long dirtySummaryFlags = dirtyFlags & 111;
        // Uses mask 111 again, the same mask as the summary computation, so hasPublicationSummary
        // here is always the fresh value.
        if (dirtySummaryFlags != 0) {
            // An empty summary always hides the summary view, whatever the session flag says.
            if (!hasPublicationSummary) {
                showPublicationSummary = false;
            }
            if (dirtySummaryFlags != 0) {
                // Bit 256 leads to the favoriteFlag check. Bit 128 leaves the summary hidden.
                if (showPublicationSummary) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            showPublicationSummary = false;
        }
        boolean isPublicationSummaryVisible;
        if ((dirtyFlags & 256) != 0) {
            // Slot 2 is registered only on this path. While the summary stays hidden, any earlier
            // favoriteFlag registration is left as it was.
            LiveData<Boolean> favoriteFlag = viewModel != null ? viewModel.getFavoriteFlag() : null;
            updateLiveDataRegistration(2, favoriteFlag);
            // A set favoriteFlag hides the summary. A null value counts as not set.
            isPublicationSummaryVisible = !safeUnbox(favoriteFlag != null ? favoriteFlag.getValue() : null);
        } else {
            isPublicationSummaryVisible = false;
        }
        // Example: a non-empty summary with the session flag unset and favoriteFlag unset or null
        // gives bit 4096, then 256, then a visible summary. Setting the session flag instead gives
        // 128 and a hidden summary, while loginText shows.
        long publicationSummaryFlags = dirtyFlags & 111;
        // Visibility is written below only when a bit in mask 111 is set. Otherwise the false here
        // is never applied.
        if (publicationSummaryFlags == 0 || !showPublicationSummary) {
            isPublicationSummaryVisible = false;
        }
        // Listeners and the strike-through style do not depend on data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 64) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback3);
            this.secondaryButton.setOnClickListener(this.mCallback4);
            this.tertiaryButton.setOnClickListener(this.mCallback6);
            this.quaternaryButton.setOnClickListener(this.mCallback2);
            this.quinaryButton.setOnClickListener(this.mCallback1);
            this.loginText.setOnClickListener(this.mCallback7);
            // Applied only on a full rebind; later passes change only oldPriceText's text.
            ClassifiedBindings.strikeThrough(this.oldPriceText);
        }
        // All detail views change together under mask 98: the classified, the view model or a full
        // rebind.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, documentCountText);
            // secondaryButton shows the document count but is visible only when there are photos.
            ClassifiedBindings.setVisibleOrGone(this.secondaryButton, hasPhotos);
            ClassifiedBindings.setVisibleOrGone(this.tertiaryButton, isCodeVisible);
            ClassifiedBindings.setVisibleOrGone(this.quaternaryButton, hasVideo);
            TextViewBindingAdapter.setText(this.quinaryButton, virtualTourLabel);
            ClassifiedBindings.setVisibleOrGone(this.quinaryButton, hasVirtualExperience);
            ClassifiedBindings.setVisibleOrGone(this.tagsLayout, isFlags);
            // Tags are rebuilt on every classified change, even while tagsLayout is hidden.
            ClassifiedBindings.populateTags(this.tagsLayout, classified, null);
            // Example: a classified with no photos, video or virtual experience shows
            // fragmentContainer and imageView and hides scrollView. A null classified hides all
            // three, because noMedia and isMedias are then both false.
            ClassifiedBindings.setVisibleOrGone(this.fragmentContainer, noMedia);
            ClassifiedBindings.setVisibleOrGone(this.scrollView, isMedias);
            ClassifiedBindings.setVisibleOrGone(this.imageView, noMedia);
            // The logo URL is loaded even when the customer type keeps the logo hidden.
            ClassifiedBindings.loadRoundedImage(this.logoView, agentLogUrl);
            ClassifiedBindings.setVisibleOrGone(this.logoView, isLogoVisible);
            // The logo is clickable only when it is visible. Clicks run onClick case 5.
            ViewBindingAdapter.setOnClick(this.logoView, this.mCallback5, isLogoVisible);
            // epcValue is used both as the image to load and, through whether it is empty, for
            // epcView's visibility.
            ClassifiedBindings.loadImage(this.epcView, epcValue);
            ClassifiedBindings.setVisibleOrGone(this.epcView, isEpcValueNotEmpty);
            TextViewBindingAdapter.setText(this.addressText, addressStreetToPrint);
            ClassifiedBindings.setVisibleOrGone(this.addressText, isAddressVisible);
            TextViewBindingAdapter.setText(this.codeText, txtNbReference);
            ClassifiedBindings.setVisibleOrGone(this.codeText, isCodeVisible);
            TextViewBindingAdapter.setText(this.transactionLabelText, transactionLabel);
            ClassifiedBindings.setVisibleOrGone(this.transactionLabelText, isTransactionLabelVisible);
            TextViewBindingAdapter.setText(this.oldPriceText, oldPrice);
            ClassifiedBindings.setVisibleOrGone(this.oldPriceText, isOldPriceVisible);
            TextViewBindingAdapter.setText(this.priceLabelText, label);
            ClassifiedBindings.setVisibleOrGone(this.priceLabelText, isLabel);
            TextViewBindingAdapter.setText(this.vatText, vat);
            ClassifiedBindings.setVisibleOrGone(this.vatText, isVat);
            // This SDK_INT check stays true on every supported platform level, so both
            // descriptions are always set.
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.logoView.setContentDescription(agentDescription);
                this.epcView.setContentDescription(epcScoreText);
            }
        }
        if ((dirtyFlags & 104) != 0) {
            // loginText shows while the session flag is set, which is exactly when the publication
            // summary is never shown.
            ClassifiedBindings.setVisibleOrGone(this.loginText, isSessionFlagSet);
        }
        if ((dirtyFlags & 114) != 0) {
            // Written only under mask 114, so a price type change rewrites this text without
            // touching oldPrice, label or VAT.
            TextViewBindingAdapter.setText(this.priceText, cleanPrice);
        }
        // 99 = 64+32+2+1. The summary text depends on the classified and favoriteState, but not on
        // the flags that only control its visibility.
        if ((dirtyFlags & 99) != 0) {
            TextViewBindingAdapter.setText(this.publicationSummaryText, publicationSummary);
        }
        if (publicationSummaryFlags != 0) {
            // Written whenever mask 111 is set, even when the value is false. So a summary that
            // was visible is hidden again once its conditions lapse.
            ClassifiedBindings.setVisibleOrGone(this.publicationSummaryText, isPublicationSummaryVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set, including the derived ones, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Pending input bits are dropped, which is
        // harmless because bit 64 recomputes everything.
        synchronized (this) {
            // Bit 64 alone forces every branch in executeBindings, since each mask includes it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: favoriteState (0) sets 1, selectedClassified (1) sets 2,
        // favoriteFlag (2) sets 4, sessionFlag (3) sets 8 and the price type (4) sets 16.
        // Returning true makes the base request a rebind. A fieldId other than 0, or an unknown
        // slot, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            LiveData<?> priceType = (LiveData<?>) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 16;
                                }
                                return true;
                            }
                        }
                    } else {
                        LiveData<?> sessionFlag = (LiveData<?>) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    LiveData<?> favoriteFlag = (LiveData<?>) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                LiveData<?> selectedClassified = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            LiveData<?> favoriteState = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 120 is the id of the view-model variable. Any other id is not handled here.
        if (120 != variableId) {
            return false;
        }
        setViewModel((ClassifiedDetailViewModel.Detail) variable);
        return true;
    }

    @Override
    public void setViewModel(ClassifiedDetailViewModel.Detail Message) {
        // Bit 32 is in every input mask, so the next pass recomputes all values and re-registers
        // slots 0, 1, 3 and 4 on the new view model. Slot 2 is re-registered only if the summary
        // is shown.
        this.viewModel = Message;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(120);
        // Notifies property callbacks on this binding with id 120. The views change only in the
        // later executeBindings.
        requestRebind();
    }

    /**
     * Every case reads the view model's current LiveData at tap time, so it acts on the latest
     * classified even if the views have not yet been rebound.
     */
    @Override
    public void onIndexedClick(View view, int sourceId) {
        // Read once for cases 4 and 7, which use the root's context rather than the tapped view's.
        View root = getRoot();
        switch (sourceId) {
            // Passes the current classified value, which may be null, to onAgentClick. Without a
            // view model or LiveData the tap does nothing.
            case 1: {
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
                // The view model is passed as is, null included.
                ClassifiedActions.onContactClick(view, this.viewModel);
                return;
            case 3:
                // Needs only the view; nothing from the view model is read.
                ClassifiedActions.onFavoriteClick(view);
                return;
            case 4: {
                ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<Classified> selectedClassified = viewModel.getSelectedClassified();
                    if (selectedClassified != null) {
                        // A null classified value is still passed to onShareClick. Only a missing
                        // view model or LiveData skips the call.
                        Classified classified = (Classified) selectedClassified.getValue();
                        ClassifiedActions.onShareClick(root.getContext(), classified);
                        return;
                    }
                }
                break;
            }
            case 5: {
                ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
                // The seller is the first entry in the customer list, the same one whose logo is
                // shown.
                if (view != null) {
                    // The context comes from the tapped view, so a null view skips opening the
                    // customer.
                    Context context = view.getContext();
                    if (viewModel != null) {
                        LiveData<Classified> selectedClassified = viewModel.getSelectedClassified();
                        if (selectedClassified != null) {
                            Classified classified = (Classified) selectedClassified.getValue();
                            if (classified != null) {
                                // getFromList returns null for an empty list, so an empty seller
                                // list passes null to openCustomer.
                                ArrayList<Customer> sellers = classified.getCustomers();
                                if (sellers != null) {
                                    ClassifiedNavigator.INSTANCE.openCustomer(context, getFromList(sellers, 0));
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
                            // Unlike case 5, a null classified value still reaches openReport.
                            // Only a null view, view model or LiveData does nothing.
                            Classified classified = (Classified) selectedClassified.getValue();
                            ReportNavigator.openReport(view.getContext(), classified);
                            return;
                        }
                    }
                }
                break;
            }
            case 7: {
                // Uses the root's context; the tapped loginText itself is not needed.
                Context context = root.getContext();
                // The false is passed to requireLogin unchanged.
                ClassifiedNavigator.INSTANCE.getNavigatorDelegate().showLogin(context, false);
                return;
            }
            default:
                break;
        }
    }
}
