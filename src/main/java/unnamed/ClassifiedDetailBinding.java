/*
 * Binds a classified-detail screen to three variables: a lead sender, a save controller and a
 * detail view model. Each observed LiveData, observable value and included binding has its own bit
 * in mDirtyFlags, and each setter has another. executeBindings takes and clears those bits, reads
 * only the sources whose bits are set, and then pushes values into views and included bindings. It
 * finishes by running the included bindings. Click callbacks on two listeners read the view
 * model's selected classified and open customer screens through ClassifiedNavigator.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.LeadResponse;
import com.zenrinia.library.model.RequestCustomerInfo;
import com.zenrinia.library.model.advertising.BrandBooster;

import java.util.ArrayList;
import java.util.List;

/**
 * Click ids 1 and 2 arrive through onIndexedClick from the two IndexedClickListener fields. Local
 * field ids 0 to 15 arrive through onFieldChange and map to dirty bits 0 to 15. Bits 17, 18 and 19
 * mark the lead sender, save controller and view model setters. Bit 20 marks a full invalidation.
 */
public final class ClassifiedDetailBinding extends ActivityBindingBase implements IndexedClickListener.IndexedClickCallback {
    /**
     * Describes which layouts are included into which slots: sticky buttons into slot 18 under the
     * root, and six layouts into slots 12 to 17 under slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 19 to 26, so mapBindings can
     * still place those views in the slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 27 slots, which must match the count passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_property_stickybuttons"}, new int[]{18}, new int[]{R.layout.layout_property_stickybuttons});
        // The include names, slot numbers and layout ids are parallel arrays and must stay the
        // same length and order.
        includedLayouts.setIncludes(3, new String[]{"layout_brandbooster_classified", "layout_maininfo_premium_project", "layout_project_info", "layout_requestinfo", "layout_loaderanderror", "layout_classifieds_section"}, new int[]{12, 13, 14, 15, 16, 17}, new int[]{R.layout.layout_brandbooster_classified, R.layout.layout_maininfo_premium_project, R.layout.layout_project_info, R.layout.layout_requestinfo, R.layout.layout_loaderanderror, R.layout.layout_classifieds_section});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 19);
        sparseIntArray.put(R.id.collapsing_toolbar, 20);
        sparseIntArray.put(R.id.toolbar, 21);
        sparseIntArray.put(R.id.nestedscrollview_propertydetail, 22);
        sparseIntArray.put(R.id.barrier_ad, 23);
        sparseIntArray.put(R.id.container_propertydetail_expandablesections, 24);
        sparseIntArray.put(R.id.textView_requestInfo, 25);
        sparseIntArray.put(R.id.bottomSheet_container, 26);
    }

    /**
     * Included binding in slot 17, kept here rather than in the base class; its dirty bit is never
     * checked in executeBindings.
     */
    public final ClassifiedsSectionBinding mClassifiedsSectionBinding;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with bit 20
     * alone. All reads and writes happen under the lock on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Listener id 1, set on the main-info root, routes to the customer branch of onIndexedClick.
     */
    public final IndexedClickListener mContactClickListener;
    /**
     * Listener id 2, set on the share image, routes to the customer-transactions branch of
     * onIndexedClick.
     */
    public final IndexedClickListener mShareClickListener;

    public ClassifiedDetailBinding(DataBindingComponent bindingComponent, View v) {
        // mapBindings walks the inflated view tree and fills a 27-slot array that the private
        // constructor then casts by index.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 27, sIncludes, sViewsWithIds));
    }

    private ClassifiedDetailBinding(DataBindingComponent bindingComponent, View v, Object[] objArr) {
        // Each cast index must match the slot numbers in sIncludes and sViewsWithIds; a wrong
        // index fails here with a ClassCastException.
        super(bindingComponent, v, (FrameLayout) objArr[26], (BrandBoosterBinding) objArr[12], (MaterialButton) objArr[8], (ComposeView) objArr[24], (CoordinatorLayout) objArr[0], (RecyclerView) objArr[7], (Group) objArr[11], (LoaderErrorBinding) objArr[16], (LayoutMaininfoPremiumProjectBinding) objArr[13], (ProjectInfoBinding) objArr[14], (FrameLayout) objArr[4], (ImageView) objArr[5], (RequestInfoBinding) objArr[15], (StickyButtonsBinding) objArr[18], (NestedScrollView) objArr[22], (ConstraintLayout) objArr[3], (RecyclerView) objArr[1], (MaterialTextView) objArr[2], (MaterialTextView) objArr[9], (MaterialTextView) objArr[10], (MaterialToolbar) objArr[21], (View) objArr[6]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[19];
        Barrier barrier = (Barrier) objArr[23];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) objArr[20];
        MaterialTextView requestInfoTitle = (MaterialTextView) objArr[25];

        // Each included binding is registered as contained so it is tied to this binding; the null
        // checks allow for layout variants without that include.
        BrandBoosterBinding brandBoosterBinding = this.mainInfoBinding;
        if (brandBoosterBinding != null) {
            setContainedBinding(brandBoosterBinding);
        }
        // Clears the tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.propertyDetailContainer.setTag(null);
        this.detailsRecyclerView.setTag(null);
        this.sectionContainer.setTag(null);
        LoaderErrorBinding loaderErrorBinding = this.loaderBinding;
        if (loaderErrorBinding != null) {
            setContainedBinding(loaderErrorBinding);
        }
        LayoutMaininfoPremiumProjectBinding viewDataBinding3 = this.photoBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ProjectInfoBinding videoInfoBinding = this.videoBinding;
        if (videoInfoBinding != null) {
            setContainedBinding(videoInfoBinding);
        }
        this.requestInfoText.setTag(null);
        this.shareImage.setTag(null);
        RequestInfoBinding requestInfoBinding = this.requestInfoBinding;
        if (requestInfoBinding != null) {
            setContainedBinding(requestInfoBinding);
        }
        StickyButtonsBinding agentSignatureBinding = this.projectInfoBinding;
        if (agentSignatureBinding != null) {
            setContainedBinding(agentSignatureBinding);
        }
        // Slot 17 is the last include listed under slot 3 and becomes mClassifiedsSectionBinding.
        ClassifiedsSectionBinding baseItemViewHolder = (ClassifiedsSectionBinding) objArr[17];
        this.mClassifiedsSectionBinding = baseItemViewHolder;
        if (baseItemViewHolder != null) {
            setContainedBinding(baseItemViewHolder);
        }
        this.priceLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.photoCountText.setTag(null);
        this.termsOfUseText.setTag(null);
        this.reportText.setTag(null);
        this.contactText.setTag(null);
        // Tags the root so this binding can be found again from the view.
        setRootTag(v);
        this.mContactClickListener = new IndexedClickListener(this, 1);
        this.mShareClickListener = new IndexedClickListener(this, 2);
        // Schedules the first full bind, which runs the one-time setup guarded by bit 20.
        invalidateAll();
    }

    /**
     * Looks up the first customer of the currently selected classified at click time, not at bind
     * time. Any null along the way (view, view model, LiveData, value, customer list) makes the
     * click do nothing.
     */
    @Override
    public final void onIndexedClick(View view, int i) {
        // Id 2 (share image) opens the customer's transactions and also needs a non-null
        // transaction for its type. Id 1 (main-info root) opens the customer directly.
        if (i != 1) {
            if (i == 2) {
                ClassifiedDetailViewModel.Detail detailViewModel = this.viewModel;
                if (view != null) {
                    Context context = view.getContext();
                    if (detailViewModel != null) {
                        LiveData<Classified> selectedClassified = detailViewModel.getSelectedClassified();
                        if (selectedClassified != null) {
                            Classified classified = (Classified) selectedClassified.getValue();
                            if (classified != null) {
                                ArrayList<Customer> customers = classified.getCustomers();
                                if (customers != null) {
                                    Customer customer = (Customer) ViewDataBinding.getFromList(customers, 0);
                                    Transaction transaction = classified.getTransaction();
                                    if (transaction != null) {
                                        // customer may be null here when the list is empty,
                                        // because getFromList returns null for a missing index.
                                        ClassifiedNavigator.INSTANCE.openCustomerTransactions(context, customer, transaction.getType());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ClassifiedDetailViewModel.Detail detailViewModel2 = this.viewModel;
            if (view != null) {
                Context context2 = view.getContext();
                if (detailViewModel2 != null) {
                    LiveData<Classified> selectedClassified2 = detailViewModel2.getSelectedClassified();
                    if (selectedClassified2 != null) {
                        Classified classified2 = (Classified) selectedClassified2.getValue();
                        if (classified2 != null) {
                            ArrayList<Customer> customers2 = classified2.getCustomers();
                            if (customers2 != null) {
                                ClassifiedNavigator.INSTANCE.openCustomer(context2, (Customer) ViewDataBinding.getFromList(customers2, 0));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles local field 0, the lead-response LiveData, and marks bit 0. Only whole-value changes
     * (field id 0) count; other ids return false so no rebind is queued.
     */
    private boolean onLeadStateChanged0(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Runs one bind pass. The dirty bits are snapshotted into j, and each block reads a source or
     * touches a view only when a mask that includes its bits is set. Bits 21 to 26 are set only on
     * j during the pass to carry derived results and are never stored in mDirtyFlags.
     */
    @Override
    protected final void executeBindings() {
        long j;
        // Clearing the flags under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeadSender leadSender = this.leadSender;
        ClassifiedSaveController viewStateController = this.saveController;
        ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
        boolean leadIdle;
        RequestCustomerInfo customerInfo;
        // Mask 0x124401 is the union of the lead-response bits (0, 17, 20) and the customer-info
        // bits (10, 14, 17, 20). The lead sender is read only when one of them is set.
        if ((0x124401L & j) != 0L) {
            if ((j & 0x120001L) != 0L) {
                LiveData<Resource<LeadResponse>> response = leadSender != null ? leadSender.getLeadResponses() : null;
                // Re-registering local field 0 on the current LiveData moves the observer when the
                // lead sender is replaced. A null sender unregisters it.
                updateLiveDataRegistration(0, response);
                Resource<LeadResponse> leadResource = response != null ? response.getValue() : null;
                // The button stays enabled unless a lead request is loading. A null resource or
                // null status still gives true. For example, status LOADING gives false and
                // disables actionButton.
                leadIdle = (leadResource != null ? leadResource.getStatus() : null) != LoadStatus.LOADING;
            } else {
                leadIdle = false;
            }
            if ((j & 0x124400L) != 0L) {
                // Customer info is observed as local field 10. Its unwrapped value goes to the
                // request-info binding, and null when the sender or value is absent.
                ObservableValue2<RequestCustomerInfo> lastValidRequestCustomerInfo = leadSender != null ? leadSender.getCustomerInfoLiveData() : null;
                updateRegistration(10, lastValidRequestCustomerInfo);
                customerInfo = lastValidRequestCustomerInfo != null ? lastValidRequestCustomerInfo.value : null;
            } else {
                customerInfo = null;
            }
        } else {
            leadIdle = false;
            customerInfo = null;
        }
        int showBanner;
        BrandBooster brandBooster;
        boolean isFull;
        String photoCount;
        Classified classified;
        int scrollPosition;
        Customer customer;
        SimilarClassifiedsSection sectionState;
        BrandBooster.Data bannerData;
        boolean hasSection;
        String mobileBannerMediaUrl;
        ClassifiedBadge relatedListings;
        Resource classifiedResource;
        int bannerLoaded;
        int stickyVisibility;
        boolean shared;
        boolean showPhotoCount;
        boolean hasClassified;
        // Mask 0x1c08be covers the view-model bits 1, 2, 3, 4, 5, 7 and 11 plus setter bits 18, 19
        // and 20. When none is set, every derived value takes its default in the else branch
        // below.
        if ((j & 0x1c08beL) != 0L) {
            long mapDirty = j & 0x180002L;
            if (mapDirty != 0L) {
                // The brand booster resource is observed as local field 1. Mask 0x180002 also
                // reruns it when the view model is replaced (bit 19) or on full invalidation (bit
                // 20).
                LiveData bannerResult = viewModel != null ? viewModel.getBrandBoosterResource() : null;
                updateLiveDataRegistration(1, bannerResult);
                Resource bannerResource = bannerResult != null ? (Resource) bannerResult.getValue() : null;
                LoadStatus bannerStatus;
                BrandBoosterHolder holder;
                if (bannerResource != null) {
                    bannerStatus = bannerResource.getStatus();
                    holder = (BrandBoosterHolder) bannerResource.getData();
                } else {
                    holder = null;
                    bannerStatus = null;
                }
                // bannerLoaded is 1 only for status SUCCESS. It is recorded on j as bit 26
                // (success) or bit 25 (otherwise), and the showBanner check after the blocks reads
                // that bit.
                bannerLoaded = bannerStatus == LoadStatus.SUCCESS ? 1 : 0;
                if (mapDirty != 0L) {
                    if (bannerLoaded != 0) {
                        j |= 0x4000000L;
                    } else {
                        j |= 0x2000000L;
                    }
                }
                // Missing holder, booster or data all yield a null banner URL, which is passed
                // straight to loadImage.
                brandBooster = holder != null ? holder.brandBooster : null;
                bannerData = brandBooster != null ? brandBooster.getData() : null;
                mobileBannerMediaUrl = bannerData != null ? bannerData.getMobileBannerMediaUrl() : null;
            } else {
                bannerLoaded = 0;
                brandBooster = null;
                bannerData = null;
                mobileBannerMediaUrl = null;
            }
            int photoIndex;
            // Scroll position is observed as local field 2. The photo counter also depends on it
            // (mask 0x180014), so the value is read for either purpose.
            if ((j & 0x180014L) != 0L) {
                LiveData scrollPositionEvent = viewModel != null ? viewModel.getScrollPositionEvent() : null;
                showBanner = 1;
                updateLiveDataRegistration(2, scrollPositionEvent);
                Integer position = scrollPositionEvent != null ? (Integer) scrollPositionEvent.getValue() : null;
                if ((j & 0x180004L) != 0L) {
                    // scrollPosition is kept only when the scroll bits themselves are set. A null
                    // Integer unboxes to 0.
                    scrollPosition = ViewDataBinding.safeUnbox(position);
                } else {
                    scrollPosition = 0;
                }
                // The counter is one-based. Position 2 gives photoIndex 3, and a null position
                // gives 1.
                photoIndex = ViewDataBinding.safeUnbox(position) + 1;
            } else {
                showBanner = 1;
                photoIndex = 0;
                scrollPosition = 0;
            }
            // The classified load resource is observed as local field 3. Its status drives the
            // sticky buttons and loader, and its data supplies the first customer.
            long classifiedDirty = j & 0x180008L;
            if (classifiedDirty != 0L) {
                LiveData classifiedIdChanges = viewModel != null ? viewModel.getClassifiedIdChanges() : null;
                updateLiveDataRegistration(3, classifiedIdChanges);
                classifiedResource = classifiedIdChanges != null ? (Resource) classifiedIdChanges.getValue() : null;
                LoadStatus classifiedStatus;
                Classified loadedClassified;
                if (classifiedResource != null) {
                    classifiedStatus = classifiedResource.getStatus();
                    loadedClassified = (Classified) classifiedResource.getData();
                } else {
                    loadedClassified = null;
                    classifiedStatus = null;
                }
                // As with the banner, SUCCESS is recorded on j as bit 22 and any other status as
                // bit 21.
                int loaded = classifiedStatus == LoadStatus.SUCCESS ? 1 : 0;
                if (classifiedDirty != 0L) {
                    j |= loaded != 0 ? 4194304L : 2097152L;
                }
                ArrayList<Customer> customers = loadedClassified != null ? loadedClassified.getCustomers() : null;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. Until the load succeeds, the sticky
                // buttons are hidden but keep their space.
                stickyVisibility = loaded != 0 ? 0 : 4;
                // An empty or null customer list yields null.
                customer = (Customer) ViewDataBinding.getFromList(customers, 0);
            } else {
                stickyVisibility = 0;
                customer = null;
                classifiedResource = null;
            }
            // The selected classified is observed as local field 4. It feeds the detail list
            // (which also needs badge bit 7 and save-controller bit 18), the visibility block and
            // the photo counter.
            if ((j & 0x1c0094L) != 0L) {
                LiveData selectedClassified = viewModel != null ? viewModel.getSelectedClassified() : null;
                updateLiveDataRegistration(4, selectedClassified);
                classified = selectedClassified != null ? (Classified) selectedClassified.getValue() : null;
                // Status-derived flags are computed only when the selection itself or a setter
                // changed, not when only the scroll position or badge changed.
                long statusDirty = j & 0x180010L;
                if (statusDirty != 0L) {
                    Classified.InternalStatus internalStatus = classified != null ? classified.getInternalStatus() : null;
                    hasClassified = classified != null;
                    isFull = internalStatus == Classified.InternalStatus.FULL;
                } else {
                    isFull = false;
                    hasClassified = false;
                }
                if ((j & 0x180014L) != 0L) {
                    Media media = classified != null ? classified.getMedia() : null;
                    Pictures pictures = media != null ? media.getPictures() : null;
                    List<Item> items = pictures != null ? pictures.getItems() : null;
                    // Missing media, pictures or items all count as zero photos.
                    int size = items != null ? items.size() : 0;
                    // The counter shows only with at least one photo and only on a pass where the
                    // selection changed. For example, 5 pictures at position 2 show as photo 3 of
                    // 5.
                    showPhotoCount = statusDirty != 0L && size != 0;
                    this.photoCountText.getResources().getQuantityString(R.plurals.x_of_x_photos, size, Integer.valueOf(photoIndex), Integer.valueOf(size));
                    // The plural form is chosen by the total photo count, and the format receives
                    // the one-based index and the total.
                    photoCount = this.photoCountText.getResources().getQuantityString(R.plurals.x_of_x_photos, size, Integer.valueOf(photoIndex), Integer.valueOf(size));
                } else {
                    photoCount = null;
                    showPhotoCount = false;
                }
            } else {
                isFull = false;
                photoCount = null;
                hasClassified = false;
                classified = null;
                showPhotoCount = false;
            }
            // Shared state is observed as local field 5. A null Boolean unboxes to false and hides
            // requestInfoText.
            if ((j & 0x180020L) != 0L) {
                LiveData sharedState = viewModel != null ? viewModel.getSharedState() : null;
                updateLiveDataRegistration(5, sharedState);
                shared = ViewDataBinding.safeUnbox(sharedState != null ? (Boolean) sharedState.getValue() : null);
            } else {
                shared = false;
            }
            // The view model's getBadge LiveData is observed as local field 7 and passed to the
            // details binder as relatedListings.
            if ((j & 0x1c0090L) != 0L) {
                LiveData relatedListingsData = viewModel != null ? viewModel.getBadge() : null;
                updateLiveDataRegistration(7, relatedListingsData);
                relatedListings = relatedListingsData != null ? (ClassifiedBadge) relatedListingsData.getValue() : null;
            } else {
                relatedListings = null;
            }
            // getRelatedListings is observed as local field 11. A non-null section shows the
            // classifieds-section include, and null hides it.
            if ((j & 0x180800L) != 0L) {
                LiveData contactState = viewModel != null ? viewModel.getRelatedListings() : null;
                updateLiveDataRegistration(11, contactState);
                sectionState = contactState != null ? (SimilarClassifiedsSection) contactState.getValue() : null;
                hasSection = sectionState != null;
            } else {
                hasSection = false;
                sectionState = null;
            }
        } else {
            // Defaults for a pass where no view-model-related bit is set. The view blocks below
            // that would use these values are also skipped, because their masks share the same
            // bits.
            showBanner = 1;
            hasClassified = false;
            classified = null;
            isFull = false;
            classifiedResource = null;
            shared = false;
            stickyVisibility = 0;
            relatedListings = null;
            bannerData = null;
            customer = null;
            mobileBannerMediaUrl = null;
            showPhotoCount = false;
            bannerLoaded = 0;
            photoCount = null;
            scrollPosition = 0;
            hasSection = false;
            sectionState = null;
            brandBooster = null;
        }
        // showBanner ends as 1 only when the banner bits are dirty, the banner load succeeded (bit
        // 26) and a booster is present. In every other case it is forced to 0.
        if ((j & 0x4000000L) == 0L || brandBooster == null) {
            showBanner = 0;
        }
        long bannerDirty = j & 0x180002L;
        if (bannerDirty != 0L) {
            if (bannerLoaded == 0) {
                showBanner = 0;
            }
            if (bannerDirty != 0L) {
                // The final decision is recorded as bit 24 (show) or bit 23 (hide), and
                // bannerEnabled reads bit 24.
                j = showBanner != 0 ? j | 0x1000000L : j | 0x800000L;
            }
        } else {
            showBanner = 0;
        }
        // The booster's own enabled flag is consulted only when the banner is shown and has data.
        // For example, SUCCESS with data.isEnabled() false still hides both views.
        boolean bannerEnabled = (j & 0x1000000L) != 0L && bannerData != null ? bannerData.isEnabled() : false;
        long brandBoosterDirty = j & 0x180002L;
        boolean showBrandBooster;
        if (brandBoosterDirty != 0L) {
            showBrandBooster = showBanner != 0 ? bannerEnabled : false;
        } else {
            showBrandBooster = false;
        }
        // Bit 20 is set only by invalidateAll, so listeners, the clickable terms-of-use link, the
        // report text and save-search visibility are applied once per full invalidation.
        if ((j & 0x100000L) != 0L) {
            this.mainInfoBinding.getRoot().setOnClickListener(this.mContactClickListener);
            this.shareImage.setOnClickListener(this.mShareClickListener);
            this.requestInfoBinding.setSaveSearchVisible(Boolean.TRUE);
            MaterialTextView termsOfUseText = this.termsOfUseText;
            ClassifiedBindings.makeSubstringClickable(termsOfUseText, termsOfUseText.getResources().getString(R.string.immoweb_terms_of_use), this.termsOfUseText.getResources().getString(R.string.terms_of_use_url));
            MaterialTextView reportText = this.reportText;
            TextViewBindingAdapter.setText(reportText, reportText.getResources().getString(R.string.report_it_to_us));
            if (Build.VERSION.SDK_INT >= 4) {
                this.shareImage.setContentDescription(null);
            }
        }
        // Load-status results go to the first customer, the loader/error include and the
        // sticky-buttons root.
        if ((j & 0x180008L) != 0L) {
            this.mainInfoBinding.setCustomer(customer);
            this.loaderBinding.setResource(classifiedResource);
            this.projectInfoBinding.getRoot().setVisibility(stickyVisibility);
        }
        // The main-info binding and the share image are shown or removed together by the same
        // showBrandBooster flag, and the share image loads the banner URL.
        if (brandBoosterDirty != 0L) {
            this.mainInfoBinding.setData(bannerData);
            ClassifiedBindings.setVisibleOrGone(this.mainInfoBinding.getRoot(), showBrandBooster);
            ClassifiedBindings.loadImage(this.shareImage, mobileBannerMediaUrl);
            ClassifiedBindings.setVisibleOrGone(this.shareImage, showBrandBooster);
        }
        // The action button tracks leadIdle only on passes where the lead response or lead sender
        // changed.
        if ((j & 0x120001L) != 0L) {
            this.actionButton.setEnabled(leadIdle);
        }
        if ((j & 0x1c0090L) != 0L) {
            // Reruns whenever the selection, the badge, the save controller or the view
            // model changes.
            ClassifiedDetailsBinder.INSTANCE.populateClassifiedDetails(this.detailsRecyclerView, classified, relatedListings, viewStateController);
        }
        // Visibility and classified-dependent includes refresh when the selection changes: the
        // section container needs InternalStatus FULL, and other views need any selection.
        if ((j & 0x180010L) != 0L) {
            ClassifiedBindings.setVisibleOrGone(this.sectionContainer, isFull);
            ClassifiedBindings.setVisibleOrGone(this.photoBinding.getRoot(), hasClassified);
            this.requestInfoBinding.setClassified(classified);
            this.projectInfoBinding.setClassified(classified);
            ClassifiedBindings.setVisibleOrGone(this.photoCountText, showPhotoCount);
            ClassifiedBindings.setVisibleOrGone(this.contactText, hasClassified);
        }
        // Both includes get the view model on full invalidation or when it is replaced.
        if ((j & 0x180000L) != 0L) {
            this.photoBinding.setViewModel(viewModel);
            this.videoBinding.setViewModel(viewModel);
        }
        if ((j & 0x180020L) != 0L) {
            ClassifiedBindings.setVisibleOrGone(this.requestInfoText, shared);
        }
        // Passes the unwrapped customer info, or null, to the request-info include.
        if ((j & 0x124400L) != 0L) {
            this.requestInfoBinding.setCustomerInfo(customerInfo);
        }
        if ((j & 0x180800L) != 0L) {
            this.mClassifiedsSectionBinding.setSectionData(sectionState);
            ClassifiedBindings.setVisibleOrGone(this.mClassifiedsSectionBinding.getRoot(), hasSection);
        }
        // The section include's view state comes from the save controller. It is refreshed on
        // setter bit 18 or full invalidation.
        if ((j & 0x140000L) != 0L) {
            this.mClassifiedsSectionBinding.setSectionViewState(viewStateController);
        }
        // Scrolls the pictures list to the observed position. Nothing happens until a layout
        // manager is attached.
        if ((j & 0x180004L) != 0L) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(scrollPosition);
            }
        }
        if ((j & 0x180014L) != 0L) {
            TextViewBindingAdapter.setText(this.photoCountText, photoCount);
        }
        // Included bindings run after this binding has pushed new values into them, so they render
        // those values in the same pass.
        executeBindingsOn(this.mainInfoBinding);
        executeBindingsOn(this.photoBinding);
        executeBindingsOn(this.videoBinding);
        executeBindingsOn(this.requestInfoBinding);
        executeBindingsOn(this.loaderBinding);
        executeBindingsOn(this.mClassifiedsSectionBinding);
        executeBindingsOn(this.projectInfoBinding);
    }

    /**
     * Reports pending work if any of this binding's own bits are set, or if any included binding
     * has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
        }
        if (this.mainInfoBinding.hasPendingBindings() || this.photoBinding.hasPendingBindings() || this.videoBinding.hasPendingBindings() || this.requestInfoBinding.hasPendingBindings() || this.loaderBinding.hasPendingBindings() || this.mClassifiedsSectionBinding.hasPendingBindings() || this.projectInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to bit 20 alone, which every block mask includes, so the next pass
     * recomputes everything. Included bindings are invalidated too, then a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1048576;
        }
        this.mainInfoBinding.invalidateAll();
        this.photoBinding.invalidateAll();
        this.videoBinding.invalidateAll();
        this.requestInfoBinding.invalidateAll();
        this.loaderBinding.invalidateAll();
        this.mClassifiedsSectionBinding.invalidateAll();
        this.projectInfoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 1 is the brand booster resource from the view model. Its change sets bit 2's
     * neighbor, bit 1.
     */
    private boolean onMapStateChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 2: a scroll position change sets bit 2.
     */
    private boolean onScrollPositionEvent(LiveData replaceArgs, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onClassifiedIdStateChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onSelectedClassifiedState(LiveData viewState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onSharedStateChanged(LiveData sharedState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 6: a change in the main-info include sets bit 6, which no block mask reads. Its
     * only effect is the rebind request that follows the true return.
     */
    private boolean onMainInfoBindingChanged(BrandBoosterBinding brandBoosterBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onRelatedListingsState(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onLoaderBindingChanged(LoaderErrorBinding loaderErrorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onProjectInfoBindingChanged(StickyButtonsBinding agentSignatureBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local field 10: a change in the customer-info observable sets bit 10, which refreshes the
     * request-info include.
     */
    private boolean onLastValidRequestCustomerInfoChanged(ObservableValue2 observableValue2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onContactStateChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onVideoBindingChanged(ProjectInfoBinding projectInfoBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onRequestInfoBindingChanged(RequestInfoBinding requestInfoBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Local field 14 sets bit 14, which is part of the customer-info mask.
     */
    private boolean onCustomerInfoChanged(RequestCustomerInfo requestCustomerInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onPhotoBindingChanged(LayoutMaininfoPremiumProjectBinding viewDataBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * The same lifecycle owner is passed to every included binding, so their LiveData observations
     * start and stop with this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.photoBinding.setLifecycleOwner(lifecycleOwner);
        this.videoBinding.setLifecycleOwner(lifecycleOwner);
        this.requestInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
        this.mClassifiedsSectionBinding.setLifecycleOwner(lifecycleOwner);
        this.projectInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given at registration. The cast for each id must match the
     * type registered under that id.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onLeadStateChanged0((LiveData) obj, i2);
            case 1:
                return onMapStateChanged((LiveData) obj, i2);
            case 2:
                return onScrollPositionEvent((LiveData) obj, i2);
            case 3:
                return onClassifiedIdStateChanged((LiveData) obj, i2);
            case 4:
                return onSelectedClassifiedState((LiveData) obj, i2);
            case 5:
                return onSharedStateChanged((LiveData) obj, i2);
            case 6:
                return onMainInfoBindingChanged((BrandBoosterBinding) obj, i2);
            case 7:
                return onRelatedListingsState((LiveData) obj, i2);
            case 8:
                return onLoaderBindingChanged((LoaderErrorBinding) obj, i2);
            case 9:
                return onProjectInfoBindingChanged((StickyButtonsBinding) obj, i2);
            case 10:
                return onLastValidRequestCustomerInfoChanged((ObservableValue2) obj, i2);
            case 11:
                return onContactStateChanged((LiveData) obj, i2);
            case 12:
                return onVideoBindingChanged((ProjectInfoBinding) obj, i2);
            case 13:
                return onRequestInfoBindingChanged((RequestInfoBinding) obj, i2);
            case 14:
                return onCustomerInfoChanged((RequestCustomerInfo) obj, i2);
            case 15:
                return onPhotoBindingChanged((LayoutMaininfoPremiumProjectBinding) obj, i2);
            // Unknown ids are ignored and do not request a rebind.
            default:
                return false;
        }
    }

    /**
     * Variable ids are 93 for the lead sender, 22 for the save controller and 120 for the view
     * model. Id 101 is accepted and ignored, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (101 == i) {
            return true;
        }
        if (93 == i) {
            setLeadSender((LeadSender) obj);
            return true;
        } else if (22 == i) {
            setSaveController((ClassifiedSaveController) obj);
            return true;
        } else if (120 != i) {
            return false;
        } else {
            setViewModel((ClassifiedDetailViewModel.Detail) obj);
            return true;
        }
    }

    /**
     * Setting the save controller marks bit 18. That bit reruns the detail list and the section
     * view state, and it also rereads the view-model sources under mask 0x1c08be.
     */
    @Override
    public final void setSaveController(ClassifiedSaveController viewStateController) {
        this.saveController = viewStateController;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        // Notifies listeners under the same id that setVariable accepts, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setLeadSender(LeadSender leadSender) {
        // Replacing the lead sender marks bit 17, which rereads both the lead response and the
        // customer info so observers move to the new sender.
        this.leadSender = leadSender;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setViewModel(ClassifiedDetailViewModel.Detail detailViewModel) {
        // Replacing the view model marks bit 19, which every view-model block mask includes, so
        // all its LiveData are re-registered on the next pass.
        this.viewModel = detailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
