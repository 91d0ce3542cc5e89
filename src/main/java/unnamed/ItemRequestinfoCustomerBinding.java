/*
 * Creates the row's views through mapBindings over three slots, makes itself the target of a
 * single click callback, and ends construction with only the initial-bind bit set. bindCustomer
 * and bindDataState, also reached through setVariable, store their values and set dirty bits 1 and
 * 2 before requesting a rebind. executeBindings clears the flags under the lock. It attaches the
 * listener on the initial bind and recomputes the button's visibility when the customer or the
 * initial bind is dirty. onClick reads the stored customer and data state at tap time rather than
 * using values captured at bind time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.immoweb.R;

/**
 * The generated binding of item_requestinfo_customer (the library mapper's
 * ItemRequestinfoCustomerBinding, missing from the tree), on its base CustomerBinding: the request
 * form's customer row. Its call button, shown when the customer has a landline or mobile, dials the
 * customer through CustomerUtils.onCallClick with the row's page type and classified (dataState);
 * the identity's Compose view is only mapped, as nothing in the tree sets its content.
 */
public class ItemRequestinfoCustomerBinding extends CustomerBinding implements ClickListener.Listener {
    /**
     * Only the Compose view needs an id entry. The root and the button are the other two of the
     * three slots that mapBindings fills.
     */
    static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.composeview_requestinfo_identity, 2);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /** Dirty bits: 1 customer, 2 dataState, 4 initial bind. */
    private long mDirtyFlags = -1;

    public ItemRequestinfoCustomerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRequestinfoCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (ComposeView) bindings[2]);
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built after the base constructor, so the listener refers to a fully set-up binding. Its
        // id 1 reaches onClick as sourceId, which onClick does not inspect.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with 4, so the first executeBindings both attaches the listener
        // and sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 and 30 are the item and its handler, as AdapterBase hands them to a row.
        if (37 == variableId) {
            bindCustomer((Customer) variable);
            return true;
        }
        if (30 == variableId) {
            bindDataState((CustomerUtils.ClassifiedTarget) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindCustomer(Customer customer) {
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void bindDataState(CustomerUtils.ClassifiedTarget dataState) {
        this.mDataState = dataState;
        synchronized (this) {
            // Bit 2 appears in no mask of executeBindings, so a new data state changes no view;
            // only onClick reads it, at tap time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer customer = mCustomer;
        int buttonVisibility = 0;
        if ((dirtyFlags & 5L) != 0) {
            // Mask 5 is the customer bit or the initial bind. The computed value is written only
            // under the same mask below, so the 0 default is never applied.
            buttonVisibility = CustomerUtils.hasTrackedNumbers(customer) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 4L) != 0) {
            // The listener never changes, so later rebinds skip it.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 5L) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        Customer customer = mCustomer;
        CustomerUtils.ClassifiedTarget dataState = mDataState;
        // A row bound without a data state, or with a data state whose type is null, does nothing
        // on tap.
        if (customer != null && dataState != null && dataState.type != null) {
            CustomerUtils.onCallClick(view, customer, dataState.type, dataState.classified);
        }
    }
}
