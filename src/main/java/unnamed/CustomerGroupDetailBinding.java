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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.ActiveClassifieds;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.GroupInfo;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.library.model.internal.CustomerGroup;

import java.util.List;

/**
 * Data-binding class for the customer group detail screen. Each dirty bit in mDirtyFlags marks one
 * input: 0x1 the customer group live data, 0x2 an observed slot that nothing here reads, 0x4 the
 * customer live data, 0x8 the view model, 0x10 the view state, and 0x20 the one-time setup.
 */
public final class CustomerGroupDetailBinding extends CustomerGroupDetailBindingBase implements ClickListener.Listener {

    public static final h8h.f sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final LoaderErrorBinding mboundView00;
    public final Group mboundView10;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public long mDirtyFlags;
    static {
        // Holds 25 view slots. Slots 2 and 3 host included layouts, and their bindings land at
        // indexes 11 and 10 of the bound-views array.
        sIncludes = new h8h.f(25);
        sIncludes.a(2, new String[] {"layout_loaderanderror"}, new int[] {11}, new int[] {LayoutResourceIds.layout_loaderanderror});
        sIncludes.a(3, new String[] {"layout_seemore"}, new int[] {10}, new int[] {LayoutResourceIds.layout_seemore});
        sViewsWithIds = new SparseIntArray();
        // Each value is the index in the bound-views array where that id's view is stored. The
        // super constructor call reads these indexes back.
        sViewsWithIds.put(ViewIds.appbar, 12);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 13);
        sViewsWithIds.put(ViewIds.imageview_customergroupdetail_picture, 14);
        sViewsWithIds.put(ViewIds.toolbar, 15);
        sViewsWithIds.put(ViewIds.nestedscrollview_customergroupdetail, 16);
        sViewsWithIds.put(ViewIds.imageview_customergroupdetail_staticmap, 17);
        sViewsWithIds.put(ViewIds.view_customergroupdetail_divider, 18);
        sViewsWithIds.put(ViewIds.textview_customergroupdetail_title, 19);
        sViewsWithIds.put(ViewIds.view_customergroupdetail_divider1, 20);
        sViewsWithIds.put(ViewIds.textview_customergroupdetail_titleproperties, 21);
        sViewsWithIds.put(ViewIds.view_customergroupdetail_divider2, 22);
        sViewsWithIds.put(ViewIds.textview_customergroupdetail_agencies, 23);
        sViewsWithIds.put(ViewIds.recyclerview_customergroupdetail_customers, 24);
    }

    public CustomerGroupDetailBinding(x94 bindingComponent, View view) {
        this(bindingComponent, view, h8h.k(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private CustomerGroupDetailBinding(x94 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppBarLayout) objArr[12], (MaterialButton) objArr[6], (MaterialButton) objArr[8],
                (CoordinatorLayout) objArr[0], (FrameLayout) objArr[2], (AppCompatImageView) objArr[1],
                (SeeMoreBinding) objArr[10], (RecyclerView) objArr[24], (MaterialTextView) objArr[4],
                (MaterialTextView) objArr[5], (MaterialTextView) objArr[7], (MaterialToolbar) objArr[15],
                (View) objArr[18], (View) objArr[20], (View) objArr[22]);
        // Starts with every bit set, so the first c() binds every expression.
        this.mDirtyFlags = -1L;
        this.buttonForRent.setTag(null);
        this.buttonForSale.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.frameLayoutLoader.setTag(null);
        this.imageViewLogo.setTag(null);
        if (this.seeMoreLayout != null) {
            // Hooks the included see-more binding to this parent, so a change in the child can
            // cause this binding to rebind.
            this.seeMoreLayout.i = this;
        }
        this.mboundView00 = (LoaderErrorBinding) objArr[11];
        LoaderErrorBinding loaderErrorBinding = this.mboundView00;
        if (loaderErrorBinding != null) {
            loaderErrorBinding.i = this;
        }
        this.mboundView0 = (ConstraintLayout) objArr[3];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Group) objArr[9];
        this.mboundView10.setTag(null);
        this.textViewName.setTag(null);
        this.textViewForRent.setTag(null);
        this.textViewForSale.setTag(null);
        // This runs before the click listeners are created. No binding can happen until i() runs,
        // which keeps c() from using a null listener.
        this.s(view);
        // The ids are crossed on purpose: id 2 opens the for-sale list and sits on buttonForSale,
        // and id 1 opens the for-rent list and sits on buttonForRent.
        this.clickListener1 = new ClickListener(this, 2);
        this.clickListener2 = new ClickListener(this, 1);
        this.i();
    }

    @Override
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i == 2) {
                CustomerGroupViewState customerGroupViewState = this.mViewState;
                if (customerGroupViewState != null) {
                    fm9 liveData = customerGroupViewState.customerGroup;
                    if (liveData != null) {
                        Resource resource = (Resource) liveData.d();
                        if (resource != null) {
                            CustomerGroup customerGroup = (CustomerGroup) resource.data;
                            if (customerGroup != null) {
                                final List list = customerGroup.customers;
                                liveData = customerGroupViewState.customer;
                                if (liveData != null) {
                                    Customer customer = (Customer) liveData.d();
                                    if (customer != null) {
                                        GroupInfo groupInfo = customer.getGroupInfo();
                                        if (groupInfo != null) {
                                            CustomerNavigation.showClassifieds(view, list, groupInfo.getName(), TransactionTypes.FOR_SALE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            CustomerGroupViewState customerGroupViewState2 = this.mViewState;
            if (customerGroupViewState2 != null) {
                fm9 liveData2 = customerGroupViewState2.customerGroup;
                if (liveData2 != null) {
                    Resource resource2 = (Resource) liveData2.d();
                    if (resource2 != null) {
                        CustomerGroup customerGroup2 = (CustomerGroup) resource2.data;
                        if (customerGroup2 != null) {
                            final List list2 = customerGroup2.customers;
                            liveData2 = customerGroupViewState2.customer;
                            if (liveData2 != null) {
                                Customer customer2 = (Customer) liveData2.d();
                                if (customer2 != null) {
                                    GroupInfo groupInfo2 = customer2.getGroupInfo();
                                    if (groupInfo2 != null) {
                                        CustomerNavigation.showClassifieds(view, list2, groupInfo2.getName(), TransactionTypes.FOR_RENT);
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
    public final void c() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClassifiedDetailViewModel classifiedDetailViewModel = this.mViewModel;
        CustomerGroupViewState customerGroupViewState = this.mViewState;
        // The see-more view model gets rebound on a view-model change (0x8) or on the first bind
        // (0x20).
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
        if ((j & 0x35L) != 0x0L) {
            if ((j & 0x31L) != 0x0L) {
                fm9 customerGroupData;
                if (customerGroupViewState != null) {
                    customerGroupData = customerGroupViewState.customerGroup;
                } else {
                    customerGroupData = null;
                }
                // Registers live data slot 0 for observation. A change in it calls l() with n == 0
                // and sets bit 0x1.
                this.u(0, customerGroupData);
                if (customerGroupData != null) {
                    resource = (Resource) customerGroupData.d();
                } else {
                    resource = null;
                }
                // The content is shown only when the status is SUCCESS. A null resource or a null
                // status keeps the content hidden.
                isLoaded = (resource != null ? resource.status : null) == LoadState.SUCCESS;
            } else {
                isLoaded = false;
                resource = null;
            }
            // This reads customer.d() without a null check on customerGroupViewState.customer,
            // unlike the 0x34 branch below.
            if ((j & 0x30L) != 0x0L && customerGroupViewState != null) {
                Customer customer = (Customer) customerGroupViewState.customer.d();
                GroupInfo groupInfo;
                String description;
                if (customer != null && (groupInfo = customer.getGroupInfo()) != null) {
                    description = groupInfo.getDescription();
                } else {
                    description = null;
                }
                // A null or empty description becomes an empty SpannableString rather than null,
                // so setDescription always gets a value.
                if (description != null && description.length() != 0) {
                    fromHtml = bsb.a(description);
                } else {
                    fromHtml = new SpannableString("");
                }
            } else {
                fromHtml = null;
            }
            if ((j & 0x34L) != 0x0L) {
                fm9 liveData;
                if (customerGroupViewState != null) {
                    liveData = customerGroupViewState.customer;
                } else {
                    liveData = null;
                }
                this.u(2, liveData);
                Customer customer;
                if (liveData != null) {
                    customer = (Customer) liveData.d();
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
                    forSaleCount = activeClassifieds.getForSale();
                    forRentCount = activeClassifieds.getForRent();
                } else {
                    forRentCount = null;
                }
                boolean empty = TextUtils.isEmpty(description);
                // h8h.o turns the boxed count into an int, treating null as 0 as the > 0 tests
                // below suggest. A count of 0 then hides both the button and the label for that
                // type.
                int n = h8h.o(forSaleCount);
                int n2 = h8h.o(forRentCount);
                hasDescription = !empty;
                hasForSale = n > 0;
                this.textViewForSale.getResources().getQuantityString(R.plurals.x_properties_for_sale, n, Integer.valueOf(n));
                // The plural form is chosen by n. For example, n = 1 picks the singular form, and
                // n = 3 gives the "3 ... for sale" form.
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
        // The click listeners are attached only once, on the initial bind.
        if ((j & 0x20L) != 0x0L) {
            this.buttonForRent.setOnClickListener(this.clickListener2);
            this.buttonForSale.setOnClickListener(this.clickListener1);
        }
        if ((j & 0x34L) != 0x0L) {
            ClassifiedBindings.setVisibleOrGone(this.buttonForRent, hasForRent);
            ClassifiedBindings.setVisibleOrGone(this.buttonForSale, hasForSale);
            ClassifiedBindings.loadRoundedImage(this.imageViewLogo, logoUrl);
            ClassifiedBindings.setVisibleOrGone(this.mboundView10, hasDescription);
            szf.c(this.textViewName, name);
            szf.c(this.textViewForRent, quantityString);
            ClassifiedBindings.setVisibleOrGone(this.textViewForRent, hasForRent);
            szf.c(this.textViewForSale, quantityString2);
            ClassifiedBindings.setVisibleOrGone(this.textViewForSale, hasForSale);
        }
        if (n3 != 0x0L) {
            this.seeMoreLayout.setViewModel(classifiedDetailViewModel);
        }
        if ((j & 0x30L) != 0x0L) {
            this.seeMoreLayout.setDescription(fromHtml);
        }
        if ((j & 0x31L) != 0x0L) {
            this.mboundView00.setResource(resource);
            ClassifiedBindings.setVisibleOrGone(this.mboundView0, isLoaded);
        }
        // Lets the included bindings run their own pending work after the parent has set their
        // variables.
        this.seeMoreLayout.d();
        this.mboundView00.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            final long j = this.mDirtyFlags;
            if (j != 0L) {
                return true;
            }
        }
        if (this.seeMoreLayout.g()) {
            return true;
        }
        if (this.mboundView00.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        this.seeMoreLayout.i();
        this.mboundView00.i();
        this.n();
    }

    @Override
    public final boolean l(Object o, int n, int n2) {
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
    public final void r(fi9 owner) {
        super.r(owner);
        this.seeMoreLayout.r(owner);
        this.mboundView00.r(owner);
    }

    @Override
    public final boolean t(int n, Object object) {
        if (101 == n) {
            this.setViewModel((ClassifiedDetailViewModel)object);
            return true;
        }
        if (120 == n) {
            this.setViewState((CustomerGroupViewState)object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ClassifiedDetailViewModel classifiedDetailViewModel) {
        this.mViewModel = classifiedDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(101);
        this.n();
    }

    @Override
    public final void setViewState(CustomerGroupViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(120);
        this.n();
    }
}
