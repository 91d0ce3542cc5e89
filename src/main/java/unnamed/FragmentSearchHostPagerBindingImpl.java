/*
 * Builds the host binding by mapping the inflated tree into five slots and passing them to the
 * base constructor in its parameter order. It has no variables or observed fields. invalidateAll
 * just sets one bit and asks for a rebind, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenrinia.immoweb.R;

/**
 * The generated binding of fragment_search_host_pager (the mapper's FragmentSearchHostPagerBindingImpl):
 * the layout binds no variable, so it only maps its five views onto FragmentSearchHostPagerBinding.
 */
public class FragmentSearchHostPagerBindingImpl extends FragmentSearchHostPagerBinding {
    /**
     * Maps view id to slot; the root coordinator fills slot 0 without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public FragmentSearchHostPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSearchHostPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes appBar first but the coordinator is slot 0, so the slots are passed in
        // the order 1, 0, 2, 3, 4.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (ViewPager) bindings[2], (TabLayout) bindings[3], (MaterialToolbar) bindings[4]);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
