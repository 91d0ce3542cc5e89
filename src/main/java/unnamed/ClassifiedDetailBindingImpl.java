/*
 * Binds a classified-detail screen by mapping the inflated view tree and eleven included layouts
 * into fields, then pushing values from a view model, a lead sender and a save controller into
 * text, visibility, enabled state, scroll position and child bindings. Setters and onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and recomputes only the groups whose masks they touch. Four click listeners built in
 * the constructor route into onIndexedClick, which opens customer pages, the login screen or the
 * request-info destination. Included bindings get their variables first and are executed at the
 * end of each pass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.feature.classified.data.model.AlternativeLanguages;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.feature.classified.data.model.Stat;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.library.model.ClassifiedSummary;
import com.zenrinia.library.model.LeadResponse;
import com.zenrinia.library.model.RequestCustomerInfo;
import com.zenrinia.library.model.advertising.BrandBooster;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClassifiedDetailBindingImpl extends ClassifiedDetailFragmentBinding implements IndexedClickListener.IndexedClickCallback {

/**
 * Records which included layouts sit inside which parent view. It is filled once in the static
 * block and passed to mapBindings, so slots 16 to 26 of the bindings array hold child bindings
 * instead of plain views.
 */
public static final ViewDataBinding.IncludedLayouts sIncludes;

/**
 * Maps view ids that carry no binding tag to their slot in the 36-entry bindings array (slots 27
 * to 35), so mapBindings can still hand those views to the constructor.
 */
public static final SparseIntArray sViewsWithIds;
/**
 * Pending-change bits. Bit n (for n from 0 to 22) marks a change of the observable registered
 * under local id n. 0x800000, 0x1000000, 0x2000000 and 0x4000000 are set by the actions, lead
 * sender, save controller and view model setters, and 0x8000000 marks a full rebind. Setters,
 * onFieldChange, invalidateAll and executeBindings touch it under synchronized(this).
 */
public long mDirtyFlags;
/**
 * Binding of the similar-listings section taken from slot 19. Unlike the other includes, it is
 * held in a field of this class.
 */
public final ClassifiedsSectionBinding classifiedsSectionBinding;
/**
 * Click listeners whose index selects the branch in onIndexedClick. Each field's number matches
 * the index it was built with.
 */
public final IndexedClickListener mCallback2;
public final IndexedClickListener mCallback1;
public final IndexedClickListener mCallback4;
public final IndexedClickListener mCallback3;

static {
    // Room for 36 binding slots, the same count that the constructor later passes to mapBindings.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            36);
    sIncludes = includedLayouts;
    // The sticky-button bar is included directly under the root view (slot 0) and lands in slot
    // 26.
    includedLayouts
            .setIncludes(0, new String[]{"layout_property_stickybuttons"}, new int[]{26},
                    new int[]{R.layout.layout_property_stickybuttons});
    // The other ten includes live under the content ConstraintLayout (slot 3) and fill slots 16 to
    // 25 in the listed order. The layout names, slot numbers and layout resources therefore have
    // to stay aligned by position.
    sIncludes
            .setIncludes(3,
                    new String[]{"layout_brandbooster_classified", "layout_maininfo_classified",
                            "layout_loaderanderror", "layout_classifieds_section",
                            "layout_seemore", "layout_agent_signature", "layout_insurancequote",
                            "layout_mortgagesimulator", "layout_project_info",
                            "layout_requestinfo"},
                    new int[]{16, 17, 18, 19, 20, 21, 22, 23, 24, 25},
                    new int[]{R.layout.layout_brandbooster_classified,
                            R.layout.layout_maininfo_classified,
                            R.layout.layout_loaderanderror,
                            R.layout.layout_classifieds_section,
                            R.layout.layout_seemore,
                            R.layout.layout_agent_signature,
                            R.layout.layout_insurancequote,
                            R.layout.layout_mortgagesimulator,
                            R.layout.layout_project_info,
                            R.layout.layout_requestinfo});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Id-only views are numbered after the include slots. The constructor reads the toolbar from
    // slot 29, the scroll view from 30 and the bottom-sheet container from 35.
    sparseIntArray.put(R.id.appbar, 27);
    sparseIntArray.put(R.id.collapsing_toolbar, 28);
    sparseIntArray.put(R.id.toolbar, 29);
    sparseIntArray
            .put(R.id.nestedscrollview_propertydetail, 30);
    sparseIntArray.put(R.id.barrier_stats, 31);
    sparseIntArray.put(R.id.barrier_leaflet_button, 32);
    sparseIntArray.put(R.id.barrier_ad, 33);
    sparseIntArray.put(R.id.textView_requestInfo, 34);
    sparseIntArray.put(R.id.bottomSheet_container, 35);
}

/**
 * Lets mapBindings walk the root and fill a 36-slot array from the binding tags, sIncludes and
 * sViewsWithIds, then hands that array to the private constructor.
 */
public ClassifiedDetailBindingImpl(DataBindingComponent bindingComponent,
        View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
}

private ClassifiedDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Each cast must match the view or binding type stored at that slot. The slot numbers follow
    // the indices set up in the static block, so moving a view or include there also shifts the
    // index it is read from here.
    super(bindingComponent, root,
            (FrameLayout) bindings[35],
            (BrandBoosterBinding) bindings[16],
            (MaterialButton) bindings[7],
            (MaterialButton) bindings[12],
            (CoordinatorLayout) bindings[0],
            (RecyclerView) bindings[11],
            (Group) bindings[15],
            (LoaderErrorBinding) bindings[18],
            (MainInfoBinding) bindings[17],
            (AgentSignatureBinding) bindings[21],
            (InsuranceQuoteBinding) bindings[22],
            (MortgageSimulatorBinding) bindings[23],
            (ProjectInfoBinding) bindings[24],
            (FrameLayout) bindings[8],
            (ImageView) bindings[9],
            (RequestInfoBinding) bindings[25],
            (SeeMoreBinding) bindings[20],
            (StickyButtonsBinding) bindings[26],
            (NestedScrollView) bindings[30],
            (ConstraintLayout) bindings[3],
            (RecyclerView) bindings[1],
            (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[13],
            (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[5],
            (MaterialTextView) bindings[4],
            (MaterialToolbar) bindings[29],
            (View) bindings[10]
    );
    // Starts fully dirty. invalidateAll at the end of the constructor replaces this with the
    // single full-rebind bit 0x8000000.
    this.mDirtyFlags = -1L;
    BrandBoosterBinding brandBoosterBinding = this.brandBoosterLayout;
    // Each included binding is registered as a contained binding of this parent. The null checks
    // skip any slot that mapBindings left empty.
    if (brandBoosterBinding != null) {
        setContainedBinding(brandBoosterBinding);
    }
    // Clears the tag on each bound view once mapBindings has located it.
    this.leafletButton.setTag(null);
    this.requestInfoButton.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.detailsRecyclerView.setTag(null);
    this.fullClassifiedGroup.setTag(null);
    ViewDataBinding viewDataBinding = this.loaderAndErrorLayout;
    if (viewDataBinding != null) {
        setContainedBinding(viewDataBinding);
    }
    ViewDataBinding viewDataBinding2 = this.mainInfoLayout;
    if (viewDataBinding2 != null) {
        setContainedBinding(viewDataBinding2);
    }
    ViewDataBinding viewDataBinding3 = this.agentSignatureLayout;
    if (viewDataBinding3 != null) {
        setContainedBinding(viewDataBinding3);
    }
    ViewDataBinding viewDataBinding4 = this.insuranceQuoteLayout;
    if (viewDataBinding4 != null) {
        setContainedBinding(viewDataBinding4);
    }
    ViewDataBinding viewDataBinding5 = this.mortgageSimulatorLayout;
    if (viewDataBinding5 != null) {
        setContainedBinding(viewDataBinding5);
    }
    ViewDataBinding viewDataBinding6 = this.projectInfoLayout;
    if (viewDataBinding6 != null) {
        setContainedBinding(viewDataBinding6);
    }
    this.adContainer.setTag(null);
    this.brandBoosterImage.setTag(null);
    ViewDataBinding viewDataBinding7 = this.requestInfoLayout;
    if (viewDataBinding7 != null) {
        setContainedBinding(viewDataBinding7);
    }
    ViewDataBinding viewDataBinding8 = this.seeMoreLayout;
    if (viewDataBinding8 != null) {
        setContainedBinding(viewDataBinding8);
    }
    ViewDataBinding viewDataBinding9 = this.stickyButtonsLayout;
    if (viewDataBinding9 != null) {
        setContainedBinding(viewDataBinding9);
    }
    // This include is read from slot 19 into a field declared here rather than one of the
    // superclass fields, and it is registered like the others.
    this.classifiedsSectionBinding = (ClassifiedsSectionBinding) bindings[19];
    if (this.classifiedsSectionBinding != null) {
        setContainedBinding(this.classifiedsSectionBinding);
    }
    this.contentLayout.setTag(null);
    this.picturesRecyclerView.setTag(null);
    this.photoCountView.setTag(null);
    this.termsOfUseText.setTag(null);
    this.loginText.setTag(null);
    this.reportText.setTag(null);
    this.publicationSummaryText.setTag(null);
    this.titleText.setTag(null);
    this.divider.setTag(null);
    // Associates this binding with its root view, so the binding can later be looked up from the
    // root.
    setRootTag(root);
    // Indices 1 to 4 become the action argument of onIndexedClick. On a full rebind,
    // executeBindings attaches them to the brand-booster card (1), the login text (2), the leaflet
    // button (3) and the brand-booster image (4).
    this.mCallback2 = new IndexedClickListener(this, 2);
    this.mCallback1 = new IndexedClickListener(this, 1);
    this.mCallback4 = new IndexedClickListener(this, 4);
    this.mCallback3 = new IndexedClickListener(this, 3);
    // Marks everything dirty and schedules the first pass, which also performs the one-time
    // listener and text setup.
    invalidateAll();
}

/**
 * Stores the view model and sets bit 0x4000000, which appears in each mask tied to the view
 * model's LiveData, so those groups recompute on the next pass. The id 120 passed to
 * notifyPropertyChanged is the same id that setVariable maps to this setter.
 */
@Override
public final void setViewModel(ClassifiedDetailViewModel.Detail viewModel) {
    this.mViewModel = viewModel;
    // This lock pairs with the snapshot-and-clear in executeBindings, so a bit set during a pass
    // is kept for the next pass.
    synchronized(this) {
        this.mDirtyFlags |= 0x4000000L;
    }
    notifyPropertyChanged(120);
    requestRebind();
}

/**
 * Handles clicks from the four listeners. Actions 1 and 4 read the first customer of the selected
 * classified, action 2 opens login, and action 3 logs a statistic, opens a lead contact and
 * navigates to the request form. Any other action does nothing.
 */
@Override
public final void onIndexedClick(View v, int action) {
    ClassifiedDetailViewModel.Detail viewModel;
    switch (action) {
        case 1:{
            viewModel = this.mViewModel;
            // Opens the first customer of the selected classified. A null anywhere along the chain
            // (view, view model, LiveData, value, customer list) ends the click silently.
            // getFromList yields null for an empty list, and that null is passed on to
            // openCustomer.
            if (v != null) {
                Context context = v.getContext();
                if (viewModel != null) {
                    LiveData<Classified> data = viewModel.getSelectedClassified();
                    if (data != null) {
                        Classified classified = data.getValue();
                        if (classified != null) {
                            ArrayList<Customer> customerWrapper = classified.getCustomers();
                            if (customerWrapper != null) {
                                ClassifiedNavigator.INSTANCE.openCustomer(context, (Customer) ViewDataBinding.getFromList(customerWrapper, 0));
                            }
                        }
                    }
                }
            }
            return;
        }
        case 2:{
            // Uses the root's context rather than the clicked view's. The false argument is passed
            // unchanged to showLogin.
            Context context2 = getRoot().getContext();
            // getClass() throws NullPointerException when the context is null, which stops the
            // click before showLogin runs.
            context2.getClass();
            ClassifiedNavigator.INSTANCE.getNavigatorDelegate().showLogin(context2, false);
            return;
        }
        case 3:{
            viewModel = this.mViewModel;
            if (viewModel != null) {
                // The view and its context must be non-null: each getClass() call throws
                // NullPointerException on null before any statistic or navigation happens.
                v.getClass();
                Context context3 = v.getContext();
                context3.getClass();
                LiveData<Classified> data2 = viewModel.getSelectedClassified();
                Classified classifiedWrapper2 = data2.getValue();
                // Creates the shared analytics holder on the first click, using the application
                // context, and stores it in the static instance so later clicks reuse it.
                AnalyticsHolder ah = AnalyticsHolder.instance;
                if (ah == null) {
                    ah = new AnalyticsHolder(new AnalyticsSender(Objects.requireNonNull(context3.getApplicationContext())));
                    AnalyticsHolder.instance = ah;
                }
                // Sends one click event of subtype leaflet CTA for the classified page, before the
                // lead contact is opened and before navigation.
                ah.sender.send(AnalyticsHolder.buildStat(
                        Stat.Characteristics.ObjectType.CLASSIFIED,
                        String.valueOf(classifiedWrapper2 != null ? classifiedWrapper2.getId() : null),
                        Stat.EventType.CLICK,
                        Stat.Characteristics.EventSubtype.LEAFLET_CTA,
                        Stat.Characteristics.PageType.CLASSIFIED.getParam()));
                // The lead sender's contact: the form-opened lead of the shown classified.
                if (this.mLeadSender != null) this.mLeadSender.openContact(context3, classifiedWrapper2, null);
                // Navigates from the detail destination to the request-info form with the leaflet
                // flag on and the brochure flag off. The NavController is found from the fragment
                // that hosts the clicked view.
                int cta = R.id.action_classifiedDetailFragment_to_classifiedRequestInfoFragment;
                NavController classifiedNav = NavHostFragment.findNavController(FragmentManager.findFragment(v));
                classifiedNav.getClass();
                Bundle bundle = new Bundle();
                bundle.putBoolean("requestLeaflet", true);
                bundle.putBoolean("requestProjectBrochure", false);
                classifiedNav.navigate(cta, bundle, null);
            }
            return;
        }
        case 4:{
            viewModel = this.mViewModel;
            if (v != null) {
                Context context = v.getContext();
                if (viewModel != null) {
                    LiveData<Classified> data = viewModel.getSelectedClassified();
                    if (data != null) {
                        Classified classified = data.getValue();
                        if (classified != null) {
                            ArrayList<Customer> customerWrapper = classified.getCustomers();
                            if (customerWrapper != null) {
                                // Uses the same lookup as action 1 but also requires a
                                // transaction. The transaction's type is passed to
                                // openCustomerTransactions together with the first customer.
                                // Without a transaction, the click does nothing.
                                Customer customer = (Customer) ViewDataBinding.getFromList(customerWrapper, 0);
                                Transaction transactionWrapper = classified.getTransaction();
                                if (transactionWrapper != null) {
                                    ClassifiedNavigator.INSTANCE.openCustomerTransactions(context, customer, transactionWrapper.getType());
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
        default:
            break;
    }
}

/**
 * Recomputes only what the dirty bits ask for. It runs a lead-sender section, then a view-model
 * section gated by mask 0xe020dbd, then derived decisions carried in extra high bits of the local
 * copy. It finishes with view updates, each guarded by its own mask, and then the included
 * bindings.
 */
@Override
protected final void executeBindings() {
    long dirtyFlags;
    // Snapshots and clears the bits under the lock. A change that arrives while binding sets fresh
    // bits in mDirtyFlags and triggers another pass, instead of being lost.
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
    }
    // Reads each variable once, so the whole pass uses one consistent set even if a setter runs in
    // the meantime.
    ClassifiedDetailViewModel actions = this.mActions;
    LeadSender leadSender = this.mLeadSender;
    ClassifiedSaveController saveController = this.mSaveController;
    ClassifiedDetailViewModel.Detail viewModel = this.mViewModel;
    RequestCustomerInfo requestCustomerInfo;
    boolean leadButtonEnabled;
    // Lead-sender section, run when bits 0x2, 0x8000 or 0x100000, the lead sender bit or the
    // full-rebind bit are dirty. Example: setLeadSender alone sets 0x1000000, which hits this mask
    // but not 0xe020dbd, so only the lead-related views are rebound.
    if ((0x9108002L & dirtyFlags) != 0L) {
        if ((dirtyFlags & 0x9000002L) != 0L) {
            LiveData<Resource<LeadResponse>> leadResult;
            if (leadSender != null) {
                leadResult = leadSender.getLeadResponses();
            } else {
                leadResult = null;
            }
            // Re-registering under local id 1 moves the observer to the current LiveData, or drops
            // it when that LiveData is null, so a replaced lead sender is watched from now on.
            updateLiveDataRegistration(1, leadResult);
            Resource<LeadResponse> leadResource;
            if (leadResult != null) {
                leadResource = leadResult.getValue();
            } else {
                leadResource = null;
            }
            // The request button stays enabled unless a lead is being sent
            if ((leadResource != null ? leadResource.getStatus() : null) != LoadStatus.LOADING) {
                leadButtonEnabled = true;
            } else {
                leadButtonEnabled = false;
            }
        } else {
            // This default is used only when 0x9000002 is clean, and the button is updated only
            // under that mask, so it is never applied to the button.
            leadButtonEnabled = false;
        }
        if ((dirtyFlags & 0x9108000L) != 0L) {
            ObservableValue2<RequestCustomerInfo> customerInfo;
            if (leadSender != null) {
                customerInfo = leadSender.getCustomerInfoLiveData();
            } else {
                customerInfo = null;
            }
            // The customer info is observed through updateRegistration under local id 15, so its
            // changes reach onFieldChange as bit 0x8000. Its value field is read directly.
            updateRegistration(15, customerInfo);
            if (customerInfo != null) {
                requestCustomerInfo = (RequestCustomerInfo) customerInfo.value;
            } else {
                requestCustomerInfo = null;
            }
        } else {
            requestCustomerInfo = null;
        }
    } else {
        leadButtonEnabled = false;
        requestCustomerInfo = null;
    }
    int stickyButtonsVisibility;
    boolean brandBoosterLoaded;
    AlternativeLanguages alternativeTitles;
    boolean hasTitle;
    Boolean loginRequiredValue;
    boolean hasClassifiedsSection;
    boolean hasClassified;
    int scrollPosition;
    Customer customer;
    Classified classified;
    Resource classifiedResource;
    String photoCountText;
    String publicationSummary;
    String brandBoosterMediaUrl;
    Spanned description;
    boolean hasPublicationSummary;
    BrandBooster.Data brandBoosterData;
    boolean isFullClassified;
    SimilarClassifiedsSection classifiedsSectionData;
    boolean hasLeaflet;
    BrandBooster brandBooster;
    boolean adVisible;
    ClassifiedBadge badge;
    LiveData loginRequiredData;
    boolean loginRequired;
    String title;
    boolean hasPictures;
    // View-model section, gated by the bits of its observed LiveData (0x1 to 0x800 and 0x20000)
    // plus the save controller, view model and full-rebind bits. Each sub-block re-registers its
    // LiveData and reads the current value, leaving null when the view model or the value is
    // missing.
    if ((dirtyFlags & 0xe020dbdL) != 0L) {
        ClassifiedSummary summary;
        // The summary feeds the publication-summary text. Its mask therefore also covers the
        // selected classified (0x20), hide-summary (0x80) and login (0x400) bits, which feed the
        // same text or its visibility.
        if ((dirtyFlags & 0xc0004a1L) != 0L) {
            LiveData summaryData = viewModel != null ? viewModel.getSummary() : null;
            updateLiveDataRegistration(0, summaryData);
            summary = summaryData != null ? (ClassifiedSummary) summaryData.getValue() : null;
        } else {
            summary = null;
        }
        // Brand-booster block. The branch taken is recorded as 0x2000000000 (loaded) or
        // 0x1000000000, in the local flags only, for the show decision later in this pass.
        long brandBoosterResourceFlags = dirtyFlags & 0xc000004L;
        if (brandBoosterResourceFlags != 0L) {
            LiveData brandBoosterResourceData = viewModel != null ? viewModel.getBrandBoosterResource() : null;
            updateLiveDataRegistration(2, brandBoosterResourceData);
            Resource brandBoosterResource = brandBoosterResourceData != null
                    ? (Resource) brandBoosterResourceData.getValue() : null;
            LoadStatus brandBoosterStatus;
            BrandBoosterHolder holder;
            if (brandBoosterResource != null) {
                brandBoosterStatus = brandBoosterResource.getStatus();
                holder = (BrandBoosterHolder) brandBoosterResource.getData();
            } else {
                holder = null;
                brandBoosterStatus = null;
            }
            // Only a SUCCESS status counts as loaded. Any other status, or a null resource, leads
            // to the banner being hidden further down.
            brandBoosterLoaded = brandBoosterStatus == LoadStatus.SUCCESS;
            if (brandBoosterResourceFlags != 0L) {
                if (brandBoosterLoaded) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // Null-safe chain from holder to banner URL. Any missing link leaves the URL null for
            // loadImage.
            brandBooster = holder != null ? holder.brandBooster : null;
            brandBoosterData = brandBooster != null ? brandBooster.getData() : null;
            brandBoosterMediaUrl = brandBoosterData != null ? brandBoosterData.getMobileBannerMediaUrl() : null;
        } else {
            brandBoosterLoaded = false;
            brandBooster = null;
            brandBoosterData = null;
            brandBoosterMediaUrl = null;
        }
        int displayedPosition;
        // Scroll-position block, shared by the pictures list scroll (mask 0xc000008) and the photo
        // counter (mask 0xc000028), which also depends on the selected classified.
        if ((dirtyFlags & 0xc000028L) != 0L) {
            LiveData positionData = viewModel != null ? viewModel.getScrollPositionEvent() : null;
            updateLiveDataRegistration(3, positionData);
            Integer position = positionData != null ? (Integer) positionData.getValue() : null;
            if ((dirtyFlags & 0xc000008L) != 0L) {
                // safeUnbox turns a null Integer into 0, so a missing position scrolls to the
                // first picture.
                scrollPosition = ViewDataBinding.safeUnbox(position);
            } else {
                scrollPosition = 0;
            }
            // The counter is one-based: position 0 shows as 1, and a null position also shows as
            // 1.
            displayedPosition = ViewDataBinding.safeUnbox(position) + 1;
        } else {
            displayedPosition = 0;
            scrollPosition = 0;
        }
        // Classified-resource block. It drives the loader/error include, the brand-booster
        // customer and the sticky buttons, and it notes its loaded or not-loaded branch as
        // 0x20000000 or 0x10000000 in the local flags.
        long classifiedResourceFlags = dirtyFlags & 0xc000010L;
        if (classifiedResourceFlags != 0L) {
            LiveData classifiedResourceData = viewModel != null ? viewModel.getClassifiedIdChanges() : null;
            updateLiveDataRegistration(4, classifiedResourceData);
            classifiedResource = classifiedResourceData != null ? (Resource) classifiedResourceData.getValue() : null;
            LoadStatus classifiedStatus;
            Classified loadedClassified;
            if (classifiedResource != null) {
                classifiedStatus = classifiedResource.getStatus();
                loadedClassified = (Classified) classifiedResource.getData();
            } else {
                loadedClassified = null;
                classifiedStatus = null;
            }
            boolean classifiedLoaded = classifiedStatus == LoadStatus.SUCCESS;
            if (classifiedResourceFlags != 0L) {
                dirtyFlags |= classifiedLoaded ? 536870912L : 268435456L;
            }
            ArrayList<Customer> customers = loadedClassified != null ? loadedClassified.getCustomers() : null;
            // Sticky buttons stay invisible until the classified is loaded
            stickyButtonsVisibility = classifiedLoaded ? 0 : 4;
            // Takes the first customer, or null when the list is null or empty.
            customer = (Customer) ViewDataBinding.getFromList(customers, 0);
        } else {
            customer = null;
            // These defaults are never shown: the views they feed are updated only under
            // 0xc000010, which is clean whenever this branch runs.
            stickyButtonsVisibility = 0;
            classifiedResource = null;
        }
        // Selected-classified block. Besides bit 0x20, its mask covers the other inputs of values
        // built from the classified: summary (0x1), scroll (0x8), hide-summary (0x80), login
        // (0x400), badge (0x800) and the save controller.
        if ((dirtyFlags & 0xe000ca9L) != 0L) {
            LiveData classifiedData = viewModel != null ? viewModel.getSelectedClassified() : null;
            updateLiveDataRegistration(5, classifiedData);
            classified = classifiedData != null ? (Classified) classifiedData.getValue() : null;
            // Property-derived values are rebuilt only when the classified itself, the view model
            // or a full rebind is dirty. Otherwise they stay at defaults, which the views are not
            // updated with.
            boolean classifiedDirty = (dirtyFlags & 0xc000020L) != 0L;
            if (classifiedDirty) {
                hasLeaflet = ClassifiedUtils.hasLeaflet(classified);
                hasClassified = classified != null;
                Property property;
                Classified.InternalStatus internalStatus;
                if (classified != null) {
                    property = classified.getProperty();
                    internalStatus = classified.getInternalStatus();
                } else {
                    internalStatus = null;
                    property = null;
                }
                String propertyDescription;
                AlternativeLanguages alternativeDescriptions;
                if (property != null) {
                    title = property.getTitle();
                    propertyDescription = property.getDescription();
                    alternativeDescriptions = property.getAlternativeDescriptions();
                    alternativeTitles = property.getAlternativeTitles();
                } else {
                    alternativeTitles = null;
                    alternativeDescriptions = null;
                    title = null;
                    propertyDescription = null;
                }
                // Only the FULL internal status shows the full-classified group and allows the
                // title to become visible.
                isFullClassified = internalStatus == Classified.InternalStatus.FULL;
                // Emptiness is taken from the property's own title before any fallback. So
                // hasTitle is false even when an alternative-language title is filled in below.
                boolean titleEmpty = TextUtils.isEmpty(title);
                if (viewModel != null) {
                    Context context = getRoot().getContext();
                    // Fall back to the alternative languages when the property has no own text
                    if (propertyDescription != null && propertyDescription.length() != 0) {
                        // Example: an empty own description with alternatives present parses the
                        // formatted alternatives as HTML. With both missing, the fixed
                        // missing-description string is wrapped in a SpannableString.
                        description = HtmlUtils.fromHtml(propertyDescription);
                    } else if (alternativeDescriptions != null) {
                        description = HtmlUtils.fromHtml(
                                LanguageFormatter.INSTANCE.format(context, alternativeDescriptions, true));
                    } else {
                        description = new SpannableString(context.getString(R.string.missing_description_error));
                    }
                    Context titleContext = getRoot().getContext();
                    // A null or empty own title is replaced by the formatted alternatives, with
                    // the formatter flag false here versus true for descriptions. An empty title
                    // with no alternatives stays empty.
                    if ((title == null || title.length() == 0) && alternativeTitles != null) {
                        title = LanguageFormatter.INSTANCE.format(titleContext, alternativeTitles, false);
                    }
                } else {
                    // Without a view model, no context-based text is built and both description
                    // and title become null.
                    description = null;
                    title = null;
                }
                hasTitle = !titleEmpty;
                // Records which title branch was taken: 0x80000000 when the own title is
                // non-empty, 0x40000000 when it is empty. The 0x40000000 bit later lets
                // alternative titles make the title visible.
                if (classifiedDirty) {
                    if (!titleEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                hasTitle = false;
                hasLeaflet = false;
                hasClassified = false;
                isFullClassified = false;
                description = null;
                alternativeTitles = null;
                title = null;
            }
            // The publication summary is built from the classified and the summary. An empty
            // result sets 0x4000000000 and a non-empty one sets 0x8000000000, which later gates
            // the login check.
            long summaryTextFlags = dirtyFlags & 0xc0004a1L;
            if (summaryTextFlags != 0L) {
                publicationSummary = ClassifiedCards.INSTANCE.getPublicationSummary(getRoot().getContext(), classified, summary);
                boolean summaryEmpty = publicationSummary.isEmpty();
                hasPublicationSummary = !summaryEmpty;
                if (summaryTextFlags != 0L) {
                    if (!summaryEmpty) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                publicationSummary = null;
                hasPublicationSummary = false;
            }
            if ((dirtyFlags & 0xc000028L) != 0L) {
                Media media = classified != null ? classified.getMedia() : null;
                Pictures pictures = media != null ? media.getPictures() : null;
                List<Item> items = pictures != null ? pictures.getItems() : null;
                int size = items != null ? items.size() : 0;
                // The counter is visible only when the classified is among the dirty inputs and
                // has at least one picture. A classified with no picture items hides it.
                hasPictures = (dirtyFlags & 0xc000020L) != 0L && size != 0;
                this.photoCountView.getResources()
                        .getQuantityString(R.plurals.x_of_x_photos, size, Integer.valueOf(displayedPosition),
                                Integer.valueOf(size));
                // Example: displayed position 3 with 5 pictures uses the plural form for quantity
                // 5 with arguments 3 and 5. The quantity is the picture count, not the position.
                photoCountText = this.photoCountView.getResources()
                        .getQuantityString(R.plurals.x_of_x_photos, size, Integer.valueOf(displayedPosition),
                                Integer.valueOf(size));
            } else {
                photoCountText = null;
                hasPictures = false;
            }
        } else {
            photoCountText = null;
            publicationSummary = null;
            hasPublicationSummary = false;
            isFullClassified = false;
            classified = null;
            hasLeaflet = false;
            hasClassified = false;
            title = null;
            hasPictures = false;
            description = null;
            alternativeTitles = null;
            hasTitle = false;
        }
        if ((dirtyFlags & 0xc000100L) != 0L) {
            LiveData adVisibleData = viewModel != null ? viewModel.getAdVisible() : null;
            updateLiveDataRegistration(8, adVisibleData);
            // A null value unboxes to false, so the ad container stays gone until the LiveData
            // holds true.
            adVisible = ViewDataBinding.safeUnbox(adVisibleData != null ? (Boolean) adVisibleData.getValue() : null);
        } else {
            adVisible = false;
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            // Keeps the login flag as both the raw Boolean and its unboxed value, and keeps the
            // LiveData itself, so the summary check below can reuse them.
            loginRequiredData = viewModel != null ? viewModel.getLoginRequired() : null;
            updateLiveDataRegistration(10, loginRequiredData);
            loginRequiredValue = loginRequiredData != null ? (Boolean) loginRequiredData.getValue() : null;
            loginRequired = ViewDataBinding.safeUnbox(loginRequiredValue);
        } else {
            loginRequiredValue = null;
            loginRequiredData = null;
            loginRequired = false;
        }
        // This block also reacts to the save controller bit (0x2000000), because the details list
        // is populated from the classified, the badge and the save controller together.
        if ((dirtyFlags & 0xe000820L) != 0L) {
            LiveData badgeData = viewModel != null ? viewModel.getBadge() : null;
            updateLiveDataRegistration(11, badgeData);
            badge = badgeData != null ? (ClassifiedBadge) badgeData.getValue() : null;
        } else {
            badge = null;
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            LiveData sectionData = viewModel != null ? viewModel.getRelatedListings() : null;
            updateLiveDataRegistration(17, sectionData);
            classifiedsSectionData = sectionData != null ? (SimilarClassifiedsSection) sectionData.getValue() : null;
            // The section is shown only when a value exists. A null value hides it.
            hasClassifiedsSection = classifiedsSectionData != null;
        } else {
            hasClassifiedsSection = false;
            classifiedsSectionData = null;
        }
    } else {
        classifiedResource = null;
        hasLeaflet = false;
        hasClassified = false;
        description = null;
        classified = null;
        brandBoosterMediaUrl = null;
        brandBoosterData = null;
        title = null;
        hasPictures = false;
        isFullClassified = false;
        customer = null;
        stickyButtonsVisibility = 0;
        hasPublicationSummary = false;
        publicationSummary = null;
        photoCountText = null;
        brandBooster = null;
        hasClassifiedsSection = false;
        brandBoosterLoaded = false;
        classifiedsSectionData = null;
        loginRequired = false;
        adVisible = false;
        badge = null;
        alternativeTitles = null;
        loginRequiredValue = null;
        hasTitle = false;
        loginRequiredData = null;
        scrollPosition = 0;
    }
    // showBrandBooster starts true only when the loaded branch was taken and a booster object
    // exists.
    boolean showBrandBooster = (dirtyFlags & 0x2000000000L) != 0L && brandBooster != null;
    boolean showSummary;
    // For a non-empty summary, the login LiveData is fetched again and re-registered under id 10.
    // The summary may show only when login is not required. If that LiveData is missing, the value
    // read earlier is used.
    if ((dirtyFlags & 0x8000000000L) != 0L) {
        if (viewModel != null) {
            loginRequiredData = viewModel.getLoginRequired();
        }
        updateLiveDataRegistration(10, loginRequiredData);
        loginRequired = ViewDataBinding.safeUnbox(
                loginRequiredData != null ? (Boolean) loginRequiredData.getValue() : loginRequiredValue);
        showSummary = !loginRequired;
    } else {
        showSummary = false;
    }
    // The title can show when the own title is non-empty or, if it is empty, when alternative
    // titles exist. Example: an empty own title with alternatives sets 0x40000000, so hasAnyTitle
    // becomes true. The outcome is noted as 0x20000000000 or 0x10000000000.
    boolean hasAnyTitle = (dirtyFlags & 0x40000000L) != 0L && alternativeTitles != null;
    long classifiedFlags = dirtyFlags & 0xc000020L;
    if (classifiedFlags != 0L) {
        if (hasTitle) {
            hasAnyTitle = true;
        }
        if (classifiedFlags != 0L) {
            dirtyFlags |= hasAnyTitle ? 2199023255552L : 1099511627776L;
        }
    } else {
        hasAnyTitle = false;
    }
    // A banner needs a SUCCESS status, a non-null booster and, below, data.isEnabled(). The
    // outcome is noted as 0x800000000 or 0x400000000.
    long brandBoosterFlags = dirtyFlags & 0xc000004L;
    if (brandBoosterFlags != 0L) {
        if (!brandBoosterLoaded) {
            showBrandBooster = false;
        }
        if (brandBoosterFlags != 0L) {
            if (showBrandBooster) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
        }
    } else {
        showBrandBooster = false;
    }
    // The summary is dropped when its text is empty, whatever the login state. The outcome is
    // noted as 0x200000000 or 0x100000000.
    long summaryFlags = dirtyFlags & 0xc0004a1L;
    if (summaryFlags != 0L) {
        if (!hasPublicationSummary) {
            showSummary = false;
        }
        if (summaryFlags != 0L) {
            if (showSummary) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        }
    } else {
        showSummary = false;
    }
    // Evaluates as (shown bit set and data non-null) ? isEnabled : false, so isEnabled is called
    // only on non-null data.
    boolean brandBoosterEnabled = (dirtyFlags & 0x800000000L) != 0L && brandBoosterData != null
            ? brandBoosterData.isEnabled() : false;
    boolean summaryNotHidden;
    // The hide-summary LiveData is observed only while the summary would otherwise show, and a
    // null value counts as not hidden. Example: summary text present, login not required and hide
    // value null give a visible summary.
    if ((dirtyFlags & 0x200000000L) != 0L) {
        LiveData hideSummaryData = viewModel != null ? viewModel.getHideSummary() : null;
        updateLiveDataRegistration(7, hideSummaryData);
        summaryNotHidden = !ViewDataBinding.safeUnbox(
                hideSummaryData != null ? (Boolean) hideSummaryData.getValue() : null);
    } else {
        summaryNotHidden = false;
    }
    boolean classifiedChanged = (dirtyFlags & 0xc000020L) != 0L;
    boolean titleVisible;
    if (classifiedChanged) {
        // The title needs both some title text and a FULL classified.
        titleVisible = hasAnyTitle ? isFullClassified : false;
    } else {
        titleVisible = false;
    }
    long summaryVisibilityFlags = dirtyFlags & 0xc0004a1L;
    boolean summaryVisible;
    if (summaryVisibilityFlags != 0L) {
        summaryVisible = !showSummary ? false : summaryNotHidden;
    } else {
        summaryVisible = false;
    }
    long brandBoosterVisibilityFlags = dirtyFlags & 0xc000004L;
    boolean brandBoosterVisible;
    if (brandBoosterVisibilityFlags != 0L) {
        brandBoosterVisible = !showBrandBooster ? false : brandBoosterEnabled;
    } else {
        brandBoosterVisible = false;
    }
    // Setup done only on a full rebind, since none of it depends on the variables. It attaches the
    // four click listeners, turns on save-search in the request form, makes the terms-of-use
    // substring a clickable link to the URL from resources, and sets the report text.
    if ((dirtyFlags & 0x8000000L) != 0L) {
        this.brandBoosterLayout.getRoot().setOnClickListener(this.mCallback1);
        this.leafletButton.setOnClickListener(this.mCallback3);
        this.brandBoosterImage.setOnClickListener(this.mCallback4);
        this.requestInfoLayout.setSaveSearchVisible(Boolean.TRUE);
        MaterialTextView termsView = this.termsOfUseText;
        ClassifiedBindings.makeSubstringClickable(termsView,
                termsView.getResources().getString(R.string.immoweb_terms_of_use),
                this.termsOfUseText.getResources().getString(R.string.terms_of_use_url));
        this.loginText.setOnClickListener(this.mCallback2);
        MaterialTextView reportView = this.reportText;
        TextViewBindingAdapter.setText(reportView, reportView.getResources().getString(R.string.report_it_to_us));
        if (android.os.Build.VERSION.SDK_INT >= 4) {
            this.brandBoosterImage.setContentDescription(null);
        }
    }
    // Resource-driven updates: the customer for the banner card, the loading or error state for
    // the loader include, and the sticky-bar visibility.
    if ((dirtyFlags & 0xc000010L) != 0L) {
        this.brandBoosterLayout.setCustomer(customer);
        this.loaderAndErrorLayout.setResource(classifiedResource);
        this.stickyButtonsLayout.getRoot().setVisibility(stickyButtonsVisibility);
    }
    // The banner card and banner image share one visibility. The image URL is loaded even when the
    // banner ends up gone.
    if (brandBoosterVisibilityFlags != 0L) {
        this.brandBoosterLayout.setData(brandBoosterData);
        ClassifiedBindings.setVisibleOrGone(this.brandBoosterLayout.getRoot(), brandBoosterVisible);
        ClassifiedBindings.loadImage(this.brandBoosterImage, brandBoosterMediaUrl);
        ClassifiedBindings.setVisibleOrGone(this.brandBoosterImage, brandBoosterVisible);
    }
    // Every value derived from the selected classified is pushed together, including null values
    // when no classified is selected.
    if (classifiedChanged) {
        ClassifiedBindings.setVisibleOrGone(this.leafletButton, hasLeaflet);
        ClassifiedBindings.setVisibleOrGone(this.fullClassifiedGroup, isFullClassified);
        ClassifiedBindings.setVisibleOrGone(this.mainInfoLayout.getRoot(), hasClassified);
        this.agentSignatureLayout.setClassified(classified);
        this.requestInfoLayout.setClassified(classified);
        this.seeMoreLayout.setDescription(description);
        this.stickyButtonsLayout.setClassified(classified);
        ClassifiedBindings.setVisibleOrGone(this.photoCountView, hasPictures);
        TextViewBindingAdapter.setText(this.titleText, title);
        ClassifiedBindings.setVisibleOrGone(this.titleText, titleVisible);
        ClassifiedBindings.setVisibleOrGone(this.divider, hasClassified);
    }
    if ((dirtyFlags & 0x9000002L) != 0L) {
        // Disabled only while a lead request is in the loading state.
        this.requestInfoButton.setEnabled(leadButtonEnabled);
    }
    if ((dirtyFlags & 0xe000820L) != 0L) {
        // The details list is rebuilt whenever the classified, the badge, the view model, the save
        // controller or the full-rebind bit is dirty.
        ClassifiedDetailsBinder.INSTANCE.populateClassifiedDetails(this.detailsRecyclerView, classified, badge, saveController);
    }
    if ((dirtyFlags & 0xc000000L) != 0L) {
        // The view model is forwarded to four includes, which bind their own content from it.
        this.mainInfoLayout.setViewModel(viewModel);
        this.insuranceQuoteLayout.setViewModel(viewModel);
        this.mortgageSimulatorLayout.setViewModel(viewModel);
        this.projectInfoLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xc000100L) != 0L) {
        ClassifiedBindings.setVisibleOrGone(this.adContainer, adVisible);
    }
    if ((dirtyFlags & 0x9108000L) != 0L) {
        this.requestInfoLayout.setCustomerInfo(requestCustomerInfo);
    }
    if ((dirtyFlags & 0x8800000L) != 0L) {
        // Only the see-more include receives the actions, and only when setActions or a full
        // rebind set its bit.
        this.seeMoreLayout.setActions(actions);
    }
    if ((dirtyFlags & 0xc020000L) != 0L) {
        this.classifiedsSectionBinding.setSectionData(classifiedsSectionData);
        ClassifiedBindings.setVisibleOrGone(this.classifiedsSectionBinding.getRoot(), hasClassifiedsSection);
    }
    if ((dirtyFlags & 0xa000000L) != 0L) {
        // The save controller reaches the related-listings include as its section view state.
        this.classifiedsSectionBinding.setSectionViewState(saveController);
    }
    if ((dirtyFlags & 0xc000008L) != 0L) {
        RecyclerView picturesView = this.picturesRecyclerView;
        RecyclerView.LayoutManager manager = picturesView.getLayoutManager();
        // The scroll is skipped while the pictures list has no layout manager.
        if (manager != null) {
            manager.scrollToPosition(scrollPosition);
        }
    }
    if ((dirtyFlags & 0xc000028L) != 0L) {
        TextViewBindingAdapter.setText(this.photoCountView, photoCountText);
    }
    if ((dirtyFlags & 0xc000400L) != 0L) {
        ClassifiedBindings.setVisibleOrGone(this.loginText, loginRequired);
    }
    if ((dirtyFlags & 0xc000021L) != 0L) {
        // The text uses mask 0xc000021 (summary or classified), while visibility uses the wider
        // summary mask. A login or hide-summary change therefore updates visibility without
        // resetting the text.
        TextViewBindingAdapter.setText(this.publicationSummaryText, publicationSummary);
    }
    if (summaryVisibilityFlags != 0L) {
        ClassifiedBindings.setVisibleOrGone(this.publicationSummaryText, summaryVisible);
    }
    // Children run after their variables were set above, so each include binds the values from
    // this pass.
    executeBindingsOn(this.brandBoosterLayout);
    executeBindingsOn(this.mainInfoLayout);
    executeBindingsOn(this.loaderAndErrorLayout);
    executeBindingsOn(this.classifiedsSectionBinding);
    executeBindingsOn(this.seeMoreLayout);
    executeBindingsOn(this.agentSignatureLayout);
    executeBindingsOn(this.insuranceQuoteLayout);
    executeBindingsOn(this.mortgageSimulatorLayout);
    executeBindingsOn(this.projectInfoLayout);
    executeBindingsOn(this.requestInfoLayout);
    executeBindingsOn(this.stickyButtonsLayout);
}

    /**
     * Reports pending work when this binding's own bits are non-zero, checked first under the
     * lock, or when any of the eleven includes has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.brandBoosterLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mainInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loaderAndErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.classifiedsSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.seeMoreLayout.hasPendingBindings()) {
            return true;
        }
        if (this.agentSignatureLayout.hasPendingBindings()) {
            return true;
        }
        if (this.insuranceQuoteLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mortgageSimulatorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.projectInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.requestInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.stickyButtonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than adding to them, with the full-rebind bit, which every
     * top-level mask in executeBindings includes. It then invalidates each include and schedules a
     * pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8000000L;
        }
        this.brandBoosterLayout.invalidateAll();
        this.mainInfoLayout.invalidateAll();
        this.loaderAndErrorLayout.invalidateAll();
        this.classifiedsSectionBinding.invalidateAll();
        this.seeMoreLayout.invalidateAll();
        this.agentSignatureLayout.invalidateAll();
        this.insuranceQuoteLayout.invalidateAll();
        this.mortgageSimulatorLayout.invalidateAll();
        this.projectInfoLayout.invalidateAll();
        this.requestInfoLayout.invalidateAll();
        this.stickyButtonsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a change from the observable registered under local id n to bit 1<<n. Only fieldId 0,
     * meaning the whole object changed, counts; other field ids and unknown local ids return
     * false, so no rebind follows. Example: the lead-response LiveData (id 1) changing sets 0x2,
     * which reaches mask 0x9000002 and re-evaluates the request button.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                break;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                break;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                break;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                break;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                break;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                break;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                break;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                break;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                break;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                break;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                break;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                break;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                break;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                break;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                break;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                break;
            case 19:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                break;
            case 20:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                break;
            case 21:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                break;
            case 22:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Forwards the owner to all eleven includes, so their LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.brandBoosterLayout.setLifecycleOwner(lifecycleOwner);
        this.mainInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.loaderAndErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.classifiedsSectionBinding.setLifecycleOwner(lifecycleOwner);
        this.seeMoreLayout.setLifecycleOwner(lifecycleOwner);
        this.agentSignatureLayout.setLifecycleOwner(lifecycleOwner);
        this.insuranceQuoteLayout.setLifecycleOwner(lifecycleOwner);
        this.mortgageSimulatorLayout.setLifecycleOwner(lifecycleOwner);
        this.projectInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.requestInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.stickyButtonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic setter: ids 101, 93, 22 and 120 route to the actions, lead sender, save controller
     * and view model setters, and any other id returns false. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (101 == variableId) {
            setActions((ClassifiedDetailViewModel)object);
            return true;
        }
        if (93 == variableId) {
            setLeadSender((LeadSender)object);
            return true;
        }
        if (22 == variableId) {
            setSaveController((ClassifiedSaveController)object);
            return true;
        }
        if (120 == variableId) {
            setViewModel((ClassifiedDetailViewModel.Detail)object);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 reaches the details list (0xe000820), the related-section state (0xa000000)
     * and the gate of the view-model section.
     */
    @Override
    public final void setSaveController(ClassifiedSaveController saveController) {
        this.mSaveController = saveController;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Bit 0x1000000 recomputes only the lead-sender section: the request button state and the
     * customer info.
     */
    @Override
    public final void setLeadSender(LeadSender leadSender) {
        this.mLeadSender = leadSender;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * Bit 0x800000 only affects the actions given to the see-more include.
     */
    @Override
    public final void setActions(ClassifiedDetailViewModel actions) {
        this.mActions = actions;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
}
