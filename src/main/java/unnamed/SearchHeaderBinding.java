/*
 * Data binding for a header whose text view shows one of two prompts, chosen by whether
 * SharedPreferencesHelper holds a saved query. Setting the view model or invalidating marks bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags under
 * the object's lock, and writes the text and content description only when a flag is set.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.common.SharedPreferencesHelper;

public final class SearchHeaderBinding extends SearchHeaderBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.logo, 2);
        sparseIntArray.put(R.id.search_bg, 3);
    }

    public long mDirtyFlags;

    public SearchHeaderBinding(DataBindingComponent dataBindingComponent, View view, View view2, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, view2, materialTextView);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting happen together under the lock, so a flag set during binding
            // is kept for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomepageViewModel homeSearchViewModel = this.viewModel;
        String string;
        // Mask 3 covers bit 1 from bindViewModel and bit 2 from invalidateAll, and either one
        // triggers a text update. For example, after invalidateAll the flags are 2, and 2 & 3 is
        // nonzero.
        long viewModelDirty = dirtyFlags & 3;
        // With no view model the text is set to null, which clears it.
        if (viewModelDirty == 0 || homeSearchViewModel == null) {
            string = null;
        } else {
            Context context = this.textView.getContext();
            context.getClass();
            if (SharedPreferencesHelper.INSTANCE.getQuery() == null) {
                String newSearchText = context.getString(R.string.start_a_new_search);
                newSearchText.getClass();
                string = newSearchText;
            } else {
                string = context.getString(R.string.continue_your_search);
                string.getClass();
            }
        }
        if (viewModelDirty != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.textView.setContentDescription(string);
            }
            TextViewBindingAdapter.setText(this.textView, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced, yet mask 3 still
            // treats the result as dirty.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 120 is accepted, and other ids return false and change nothing.
        if (120 != variableId) {
            return false;
        }
        bindViewModel((HomepageViewModel) variable);
        return true;
    }

    @Override
    public final void bindViewModel(HomepageViewModel homeSearchViewModel) {
        this.viewModel = homeSearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
