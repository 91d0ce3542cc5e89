/*
 * Data binding for the result map screen. It reads three LiveData sources from a
 * SearchMapViewModel (classified results, a loading flag and a message) and maps them onto the
 * visibility, enabled state, alpha and text of the bound views. Changes are tracked as bits in
 * mDirtyFlags: 0x1 results, 0x2 loading flag, 0x4 message, 0x8 view model and 0x10 full
 * invalidation. onFieldChange and setViewModel set bits and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views whose inputs are dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.customviews.CheckableImageView;

public final class ResultMapFragmentBinding extends ResultMapBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1;
    public final IndexedClickListener mCallback;
    /**
     * Maps layout ids to slots 6 to 13 of the bindings array for views reached only by id; lower
     * slots hold the root and the views that expressions update.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textview_toolbar_search, 8);
        sViewsWithIds.put(R.id.btn_resultlist, 9);
        sViewsWithIds.put(R.id.fragment_resultmap, 10);
        sViewsWithIds.put(R.id.constraintlayout_resultmap_drawcontainer, 11);
        sViewsWithIds.put(R.id.imageview_resultmap_mylocation, 12);
        sViewsWithIds.put(R.id.bottom_sheet, 13);
    }

    public ResultMapFragmentBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings fills an array of 14 views, which the private constructor casts into the
        // base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ResultMapFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[6]
            , (FrameLayout) bindings[13]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[4]
            , (FrameLayout) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (ExtendedFloatingActionButton) bindings[5]
            , (FragmentContainerView) bindings[10]
            , (ShapeableImageView) bindings[12]
            , (ProgressBar) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[8]
            , (CheckableImageView) bindings[3]
            , (MaterialToolbar) bindings[7]
            );
        // The tags set on bound views for lookup are cleared once the views are mapped.
        this.btnClearSelection.setTag(null);
        this.clMap.setTag(null);
        this.floatingActionButton.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.tabToggleSearch.setTag(null);
        setRootTag(root);
        // Index 1 is passed back as sourceId to onIndexedClick.
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void onIndexedClick(View view, int sourceId) {
        // There is only one callback, so sourceId is not consulted.
        SaveSearchHelper.saveSearch(view);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are swapped to zero under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMapViewModel viewModel = this.viewModel;
        boolean actionButtonVisible = true;
        boolean isSuccess;
        boolean isLoading;
        float loadingAlpha;
        String messageString;
        boolean isNotLoading;

        // 0x1f covers all five input bits; when none is set, no LiveData is read below and all
        // derived values stay at their defaults.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b is results, loading flag, view model or full invalidation: everything the
            // status and the clear button depend on.
            long queryResultsFlags = dirtyFlags & 0x1bL;
            if (queryResultsFlags != 0) {
                LiveData<Resource<java.util.List<com.zenrinia.feature.classified.data.model.Classified>>> queryResultsLiveData = viewModel != null ? viewModel.getClassifiedResults() : null;
                // Registering slot 0 makes later value changes call onFieldChange with
                // localFieldId 0; a null LiveData drops the registration.
                updateLiveDataRegistration(0, queryResultsLiveData);
                Resource<?> queryResult = queryResultsLiveData != null ? queryResultsLiveData.getValue() : null;
                LoadStatus status = queryResult != null ? queryResult.getStatus() : null;
                // A missing result or status counts as not loading.
                isNotLoading = status != LoadStatus.LOADING;
                if (queryResultsFlags != 0) {
                    // 0x40 marks that the view model's own loading flag must be read further down.
                    if (isNotLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // 0x19 (results, view model, full invalidation) guards the progress bar, the
                // message visibility and the toggle state.
                long statusFlags = dirtyFlags & 0x19L;
                if (statusFlags != 0) {
                    isSuccess = status == LoadStatus.SUCCESS;
                    isLoading = status == LoadStatus.LOADING;
                    if (statusFlags != 0) {
                        if (isLoading) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // The toggle is dimmed to half opacity while loading.
                    loadingAlpha = isLoading ? 0.5f : 1.0f;
                } else {
                    isLoading = false;
                    loadingAlpha = 0.0f;
                    isSuccess = false;
                }
            } else {
                isLoading = false;
                loadingAlpha = 0.0f;
                isSuccess = false;
                isNotLoading = false;
            }
            // 0x1c (message, view model, full invalidation) guards the message text.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> messageLiveData = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(2, messageLiveData);
                messageString = messageLiveData != null ? messageLiveData.getValue() : null;
            } else {
                messageString = null;
            }
        } else {
            messageString = null;
            isLoading = false;
            loadingAlpha = 0.0f;
            isSuccess = false;
            isNotLoading = false;
        }
        boolean notLoadingFromViewModel;
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData<Boolean> isLoadingLiveData = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(1, isLoadingLiveData);
            // safeUnbox turns a null Boolean into false, so an unset flag counts as not loading.
            notLoadingFromViewModel = !safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
        } else {
            notLoadingFromViewModel = false;
        }
        long visibilityFlags = dirtyFlags & 0x1bL;
        if (visibilityFlags != 0) {
            // Both sources must agree: a loading result status forces the flag to false even when
            // the view model says otherwise.
            if (!isNotLoading) {
                notLoadingFromViewModel = false;
            }
            if (visibilityFlags != 0) {
                if (notLoadingFromViewModel) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The clear button shows only when nothing is loading and the search toggle is
            // unchecked. For example, status SUCCESS, flag false and toggle unchecked make it
            // visible, while a checked toggle hides it.
            if (!notLoadingFromViewModel || tabToggleSearch.isChecked()) {
                actionButtonVisible = false;
            }
        } else {
            actionButtonVisible = false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.btnClearSelection, actionButtonVisible);
        }
        // The click listener is attached only on a full invalidation, since it never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.floatingActionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.progressBar, isLoading);
            ClassifiedBindings.setVisibleOrGone(this.messageText, isSuccess);
            this.tabToggleSearch.setEnabled(isNotLoading);
            // View.setAlpha needs API 11.
            if (getBuildSdkInt() >= 11) {
                this.tabToggleSearch.setAlpha(loadingAlpha);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            LiveData<?> queryResultsLiveData = (LiveData<?>) object;
            // Field id 0 means the whole LiveData value changed; returning true asks for a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            break;
        case 1 :
            LiveData<?> isLoadingLiveData = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            break;
        case 2 :
            LiveData<?> messageLiveData = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            break;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 120 is accepted; any other id returns false, so the caller knows the
        // variable was not set.
        if (120 == variableId) {
            setViewModel((SearchMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read the results and message sources from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
