/*
 * Data binding that shows a customer group: its name, logo, for-sale and for-rent counts, HTML
 * description, and load state. It has two variables, a view model and a view state. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * flags and refreshes only the views whose bits were set, passing values on to two included
 * bindings. The for-sale and for-rent buttons report back through onClick with their listener ids,
 * which navigates to the group's customer list filtered by transaction type.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.feature.classified.data.model.ActiveClassifieds;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.GroupInfo;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.library.model.internal.CustomerGroup;

import java.util.List;

public final class CustomerGroupDetailBinding extends CustomerGroupDetailBindingBase implements ClickListener.Listener {

    /**
     * Registers the two included layouts. Slot 2 (the frame layout) holds the loader/error include
     * at slot 11, and slot 3 (the constraint layout) holds the see-more include at slot 10. The 25
     * matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, stored in slots 12 to 24 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Content container that is visible only when the group resource has loaded successfully.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Loader/error include that receives the group Resource on each rebind with bits 0x31.
     */
    public final LoaderErrorBinding mboundView00;
    /**
     * Group whose visibility follows whether the customer's group info has a non-empty
     * description.
     */
    public final Group mboundView10;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    /**
     * Pending-change bits: 0x1 for the customer-group LiveData, 0x2 for field id 1, 0x4 for the
     * customer LiveData, 0x8 for the view model, 0x10 for the view state, and 0x20 for a full
     * rebind. The setters, executeBindings and onFieldChange change it under synchronized(this).
     */
    public long mDirtyFlags;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, new String[] {"layout_loaderanderror"}, new int[] {11}, new int[] {R.layout.layout_loaderanderror});
        sIncludes.setIncludes(3, new String[] {"layout_seemore"}, new int[] {10}, new int[] {R.layout.layout_seemore});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.imageview_customergroupdetail_picture, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.nestedscrollview_customergroupdetail, 16);
        sViewsWithIds.put(R.id.imageview_customergroupdetail_staticmap, 17);
        sViewsWithIds.put(R.id.view_customergroupdetail_divider, 18);
        sViewsWithIds.put(R.id.textview_customergroupdetail_title, 19);
        sViewsWithIds.put(R.id.view_customergroupdetail_divider1, 20);
        sViewsWithIds.put(R.id.textview_customergroupdetail_titleproperties, 21);
        sViewsWithIds.put(R.id.view_customergroupdetail_divider2, 22);
        sViewsWithIds.put(R.id.textview_customergroupdetail_agencies, 23);
        sViewsWithIds.put(R.id.recyclerview_customergroupdetail_customers, 24);
    }

    public CustomerGroupDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 25-slot array of views and include bindings, which the private
        // constructor casts into fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private CustomerGroupDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppBarLayout) objArr[12], (MaterialButton) objArr[6], (MaterialButton) objArr[8],
                (CoordinatorLayout) objArr[0], (FrameLayout) objArr[2], (AppCompatImageView) objArr[1],
                (SeeMoreBinding) objArr[10], (RecyclerView) objArr[24], (MaterialTextView) objArr[4],
                (MaterialTextView) objArr[5], (MaterialTextView) objArr[7], (MaterialToolbar) objArr[15],
                (View) objArr[18], (View) objArr[20], (View) objArr[22]);
        // Marks everything dirty until invalidateAll below replaces it with 0x20. Every mask in
        // executeBindings includes 0x20, so the first bind refreshes all views either way.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to locate these views, now that they are held in fields.
        this.buttonForRent.setTag(null);
        this.buttonForSale.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.frameLayoutLoader.setTag(null);
        this.imageViewLogo.setTag(null);
        // Registers the include as a child binding so it is rebound and invalidated with this one.
        if (this.seeMoreLayout != null) {
            setContainedBinding(this.seeMoreLayout);
        }
        this.mboundView00 = (LoaderErrorBinding) objArr[11];
        LoaderErrorBinding loaderErrorBinding = this.mboundView00;
        if (loaderErrorBinding != null) {
            setContainedBinding(loaderErrorBinding);
        }
        this.mboundView0 = (ConstraintLayout) objArr[3];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Group) objArr[9];
        this.mboundView10.setTag(null);
        this.textViewName.setTag(null);
        this.textViewForRent.setTag(null);
        this.textViewForSale.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        // Id 2 goes to the for-sale button and id 1 to the for-rent button (see executeBindings);
        // onClick uses that id to pick the transaction type.
        this.clickListener1 = new ClickListener(this, 2);
        this.clickListener2 = new ClickListener(this, 1);
        // Schedules the first full bind once the fields above are in place.
        this.invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // Trace: the for-rent button carries id 1 and lands in the else branch with FOR_RENT. The
        // for-sale button carries id 2 and uses FOR_SALE. Any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                // Walks view state, group LiveData, Resource and group for the customer list, then
                // customer LiveData, customer and group info for the title. A null at any step
                // drops the click without navigating.
                CustomerGroupViewState customerGroupViewState = this.mViewState;
                if (customerGroupViewState != null) {
                    LiveData liveData = customerGroupViewState.getCustomerGroup();
                    if (liveData != null) {
                        Resource resource = (Resource) liveData.getValue();
                        if (resource != null) {
                            CustomerGroup customerGroup = (CustomerGroup) resource.getData();
                            if (customerGroup != null) {
                                final List list = customerGroup.getCustomers();
                                liveData = customerGroupViewState.getCustomer();
                                if (liveData != null) {
                                    Customer customer = (Customer) liveData.getValue();
                                    if (customer != null) {
                                        GroupInfo groupInfo = customer.getGroupInfo();
                                        if (groupInfo != null) {
                                            CustomerNavigation.navigateToCustomers(view, list, groupInfo.getName(), TransactionTypes.FOR_SALE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Same chain as the for-sale branch; only the transaction type passed to navigation
            // differs.
            CustomerGroupViewState customerGroupViewState2 = this.mViewState;
            if (customerGroupViewState2 != null) {
                LiveData liveData2 = customerGroupViewState2.getCustomerGroup();
                if (liveData2 != null) {
                    Resource resource2 = (Resource) liveData2.getValue();
                    if (resource2 != null) {
                        CustomerGroup customerGroup2 = (CustomerGroup) resource2.getData();
                        if (customerGroup2 != null) {
                            final List list2 = customerGroup2.getCustomers();
                            liveData2 = customerGroupViewState2.getCustomer();
                            if (liveData2 != null) {
                                Customer customer2 = (Customer) liveData2.getValue();
                                if (customer2 != null) {
                                    GroupInfo groupInfo2 = customer2.getGroupInfo();
                                    if (groupInfo2 != null) {
                                        CustomerNavigation.navigateToCustomers(view, list2, groupInfo2.getName(), TransactionTypes.FOR_RENT);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Snapshots and clears the flags under the lock. A change that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomerDescriptionViewModel classifiedDetailViewModel = this.mViewModel;
        CustomerGroupViewState customerGroupViewState = this.mViewState;
        // Bits 0x28 are view model or full rebind; only the see-more include uses the view model.
        final long n3 = j & 0x28L;
        Integer forSaleCount = null;
        boolean isLoaded;
        String name;
        boolean hasDescription;
        boolean hasForSale;
        boolean hasForRent;
        String quantityString;
        Spanned fromHtml;
        Resource resource;
        String quantityString2;
        String logoUrl;
        // 0x35 is the union of the group mask 0x31 and the customer mask 0x34. When neither is
        // set, every derived value stays null or false.
        if ((j & 0x35L) != 0x0L) {
            if ((j & 0x31L) != 0x0L) {
                LiveData customerGroupData;
                if (customerGroupViewState != null) {
                    customerGroupData = customerGroupViewState.getCustomerGroup();
                } else {
                    customerGroupData = null;
                }
                // Registration id 0 ties changes of this LiveData to onFieldChange(0, …), which
                // sets bit 0x1 and triggers a rebind of the loader and content visibility.
                this.updateLiveDataRegistration(0, customerGroupData);
                if (customerGroupData != null) {
                    resource = (Resource) customerGroupData.getValue();
                } else {
                    resource = null;
                }
                // Only SUCCESS counts as loaded. A null resource or any other status gives false,
                // which hides the content container below.
                isLoaded = (resource != null ? resource.getStatus() : null) == LoadStatus.SUCCESS;
            } else {
                isLoaded = false;
                resource = null;
            }
            // This reads customer.getValue() without a null check on customerGroupViewState.getCustomer(),
            // unlike the 0x34 branch below. Its mask, like that branch's, includes the customer's
            // bit 0x4, so the description follows the customer once it loads.
            if ((j & 0x34L) != 0x0L && customerGroupViewState != null) {
                Customer customer = (Customer) customerGroupViewState.getCustomer().getValue();
                GroupInfo groupInfo;
                String description;
                if (customer != null && (groupInfo = customer.getGroupInfo()) != null) {
                    description = groupInfo.getDescription();
                } else {
                    description = null;
                }
                // A null or empty description becomes an empty SpannableString rather than null,
                // so the see-more include gets empty text whenever the view state is present.
                if (description != null && description.length() != 0) {
                    fromHtml = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    fromHtml = new SpannableString("");
                }
            } else {
                fromHtml = null;
            }
            if ((j & 0x34L) != 0x0L) {
                LiveData liveData;
                if (customerGroupViewState != null) {
                    liveData = customerGroupViewState.getCustomer();
                } else {
                    liveData = null;
                }
                // Registration id 2 maps customer changes to bit 0x4, which every 0x34 check below
                // covers.
                this.updateLiveDataRegistration(2, liveData);
                Customer customer;
                if (liveData != null) {
                    customer = (Customer) liveData.getValue();
                } else {
                    customer = null;
                }
                GroupInfo groupInfo;
                if (customer != null) {
                    groupInfo = customer.getGroupInfo();
                } else {
                    groupInfo = null;
                }
                ActiveClassifieds activeClassifieds;
                String description;
                // With no customer or group info, the name, logo, description and both counts stay
                // null. The counts then unbox to 0, hiding both buttons and the description group.
                if (groupInfo != null) {
                    activeClassifieds = groupInfo.getActiveClassifieds();
                    description = groupInfo.getDescription();
                    logoUrl = groupInfo.getLogoUrl();
                    name = groupInfo.getName();
                } else {
                    name = null;
                    activeClassifieds = null;
                    description = null;
                    logoUrl = null;
                }
                Integer forRentCount;
                if (activeClassifieds != null) {
                    forSaleCount = activeClassifieds.getForSaleCount();
                    forRentCount = activeClassifieds.getForRentCount();
                } else {
                    forRentCount = null;
                }
                boolean empty = TextUtils.isEmpty(description);
                // safeUnbox turns the boxed count into an int, treating null as 0 as the > 0 tests
                // below suggest. A count of 0 then hides both the button and the label for that
                // type.
                int n = safeUnbox(forSaleCount);
                int n2 = safeUnbox(forRentCount);
                // Example: forSaleCount 3 and forRentCount null give n = 3 and n2 = 0. So
                // hasForSale is true, hasForRent is false, and the for-sale label is the plural
                // form chosen for 3, formatted with 3.
                hasDescription = !empty;
                hasForSale = n > 0;
                this.textViewForSale.getResources().getQuantityString(R.plurals.x_properties_for_sale, n, Integer.valueOf(n));
                quantityString2 = this.textViewForSale.getResources().getQuantityString(R.plurals.x_properties_for_sale, n, Integer.valueOf(n));
                hasForRent = n2 > 0;
                this.textViewForRent.getResources().getQuantityString(R.plurals.x_properties_for_rent, n2, Integer.valueOf(n2));
                quantityString = this.textViewForRent.getResources().getQuantityString(R.plurals.x_properties_for_rent, n2, Integer.valueOf(n2));
            } else {
                logoUrl = null;
                name = null;
                quantityString2 = null;
                quantityString = null;
                hasDescription = false;
                hasForSale = false;
                hasForRent = false;
            }
        } else {
            logoUrl = null;
            name = null;
            quantityString2 = null;
            quantityString = null;
            fromHtml = null;
            resource = null;
            isLoaded = false;
            hasDescription = false;
            hasForSale = false;
            hasForRent = false;
        }
        // The listeners are final fields, so they are attached only on a full rebind.
        if ((j & 0x20L) != 0x0L) {
            this.buttonForRent.setOnClickListener(this.clickListener2);
            this.buttonForSale.setOnClickListener(this.clickListener1);
        }
        // Name, logo, counts and button visibility are refreshed when the customer or the view
        // state changes.
        if ((j & 0x34L) != 0x0L) {
            ClassifiedBindings.setVisibleOrGone(this.buttonForRent, hasForRent);
            ClassifiedBindings.setVisibleOrGone(this.buttonForSale, hasForSale);
            ClassifiedBindings.loadRoundedImage(this.imageViewLogo, logoUrl);
            ClassifiedBindings.setVisibleOrGone(this.mboundView10, hasDescription);
            TextViewBindingAdapter.setText(this.textViewName, name);
            TextViewBindingAdapter.setText(this.textViewForRent, quantityString);
            ClassifiedBindings.setVisibleOrGone(this.textViewForRent, hasForRent);
            TextViewBindingAdapter.setText(this.textViewForSale, quantityString2);
            ClassifiedBindings.setVisibleOrGone(this.textViewForSale, hasForSale);
        }
        // The view model is handed only to the see-more include, and only when bit 0x8 or a full
        // rebind is pending.
        if (n3 != 0x0L) {
            this.seeMoreLayout.setViewModel(classifiedDetailViewModel);
        }
        if ((j & 0x34L) != 0x0L) {
            this.seeMoreLayout.setDescription(fromHtml);
        }
        // The loader shows the resource's state while the content container appears only once
        // loading has succeeded.
        if ((j & 0x31L) != 0x0L) {
            this.mboundView00.setResource(resource);
            ClassifiedBindings.setVisibleOrGone(this.mboundView0, isLoaded);
        }
        // Runs the included bindings after their variables were set above, so they render in the
        // same pass.
        executeBindingsOn(this.seeMoreLayout);
        executeBindingsOn(this.mboundView00);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is either this binding's own flags or either include's pending bindings.
        synchronized (this) {
            final long j = this.mDirtyFlags;
            if (j != 0L) {
                return true;
            }
        }
        if (this.seeMoreLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Earlier bits are folded into 0x20, which every mask in
            // executeBindings covers, so no update is lost.
            mDirtyFlags = 32L;
        }
        // The includes are invalidated too, so a full rebind also refreshes their views.
        this.seeMoreLayout.invalidateAll();
        this.mboundView00.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        // Maps the registration id to a bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. A change marks dirty
        // and returns true only when n2 is 0; otherwise it returns false and no rebind follows.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    if (n2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (n2 == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to both includes so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.seeMoreLayout.setLifecycleOwner(owner);
        this.mboundView00.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Id 101 routes to setViewModel and 120 to setViewState. Any other id returns false so the
        // caller knows the variable is not handled here.
        if (101 == n) {
            this.setViewModel((CustomerDescriptionViewModel)object);
            return true;
        }
        if (120 == n) {
            this.setViewState((CustomerGroupViewState)object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CustomerDescriptionViewModel classifiedDetailViewModel) {
        // Sets bit 0x8, which only the 0x28 check reads, so a new view model rebinds just the
        // see-more include.
        this.mViewModel = classifiedDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(101);
        this.requestRebind();
    }

    @Override
    public final void setViewState(CustomerGroupViewState viewState) {
        // Sets bit 0x10, which both the 0x31 and 0x34 masks include. A new view state therefore
        // re-registers both LiveData sources and refreshes every derived view.
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(120);
        this.requestRebind();
    }
}
