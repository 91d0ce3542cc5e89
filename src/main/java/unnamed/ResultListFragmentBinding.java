/*
 * Data binding for the result list fragment. It maps 15 binding slots, three of them included
 * layouts, when constructed, and records pending work as bits in mDirtyFlags; executeBindings then
 * pushes to the views only the parts whose bits are set. Two variables, viewState (id 22) and
 * viewModel (id 120), arrive through setVariable or their setters, and each one sets a bit and
 * requests a rebind. LiveData read from the view model is observed under local field ids 0, 1, 4
 * and 5, and the two included bindings under 2 and 3; onFieldChange routes each id to the handler
 * that sets its dirty bit. Each binding pass takes and clears the flags under the lock, computes
 * values, updates views, then runs the included bindings.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection;

public final class ResultListFragmentBinding extends FragmentResultListBinding implements ClickListener.Listener {
    /**
     * Sized for the 15 slots of the bindings array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps view ids that carry no binding expressions to their slots 12 to 14, so they are still
     * reachable from the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 0x01-0x20: observed sources, 0x40: viewState, 0x80: viewModel, 0x100: full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Status area in slot 6, shown whenever the load status is anything other than SUCCESS.
     */
    public final NestedScrollView mboundView6;
    /**
     * Classifieds section binding included at slot 11; it receives the section and the viewState.
     */
    public final ClassifiedsSectionBinding mboundView61;
    /**
     * Listener with source id 1, attached to the fab during a full rebind; it forwards clicks to
     * onClick.
     */
    public final ClickListener mCallback11;

    static {
        // The second top bar is included inside view 1 at slot 9, and the loader/error and
        // classifieds section layouts inside view 7 at slots 10 and 11.
        INCLUDES.setIncludes(1, new String[]{"layout_resultlist_secondtopbar"}, new int[]{9},
                new int[]{R.layout.layout_resultlist_secondtopbar});
        INCLUDES.setIncludes(7, new String[]{"layout_loaderanderror", "layout_classifieds_section"}, new int[]{10, 11},
                new int[]{R.layout.layout_loaderanderror, R.layout.layout_classifieds_section});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 12);
        VIEWS_WITH_IDS.put(R.id.textview_toolbar_search, 13);
        VIEWS_WITH_IDS.put(R.id.constraintlayout_range_container, 14);
    }

    public ResultListFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 15-element array from the inflated view, using the include and id
        // tables above, then the private constructor unpacks it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onChangeSecondTopBar(SecondTopBarBinding binding, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, is tracked; any other id returns false
        // and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * The count changed, so the results count text must be recomputed.
     */
    private boolean onChangeViewModelCountData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Pagination changed, so the swipe refresh indicator must be updated.
     */
    private boolean onChangeViewModelPaginationData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Load state changed, so visibility and the loader/error state must be recomputed.
     */
    private boolean onChangeViewModelResultState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Section data changed, so the classifieds section and its visibility must be updated.
     */
    private boolean onChangeViewModelSectionData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoaderAndError(LoaderErrorBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Every click on this binding's listener, whatever its source id, goes to saveSearch.
        SaveSearchHelper.saveSearch(view);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared together under the lock, so a change arriving during binding
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClassifiedSaveController viewState = this.viewState;
        SearchState viewModel = this.viewModel;
        // 0x140 is the viewState bit 0x40 or the full-rebind bit 0x100.
        long viewStateFlags = 0x140L & flags;
        SearchLoadState result;
        boolean showStatus;
        RelatedClassifiedsSection section;
        String quantityString;
        boolean showResults;
        boolean hasSection;
        boolean refreshing;
        // 0x1b3 combines the four LiveData bits 0x01, 0x02, 0x10 and 0x20 with viewModel 0x80 and
        // full rebind 0x100; when none are set, every derived value stays false or null.
        if ((0x1b3L & flags) != 0L) {
            if ((flags & 0x181L) != 0L) {
                LiveData resultState;
                if (viewModel != null) {
                    resultState = viewModel.getLoadState();
                } else {
                    resultState = null;
                }
                // Keeps local field 0 observing whichever load-state LiveData the current view
                // model exposes, so its updates come back through onFieldChange.
                updateLiveDataRegistration(0, resultState);
                if (resultState != null) {
                    result = (SearchLoadState) resultState.getValue();
                } else {
                    result = null;
                }
                LoadStatus state;
                if (result != null) {
                    state = result.getStatus();
                } else {
                    state = null;
                }
                LoadStatus success = LoadStatus.SUCCESS;
                // showResults and showStatus are complementary: only SUCCESS shows the list, and
                // any other status, null included, shows the status area.
                if (state == success) {
                    showResults = true;
                } else {
                    showResults = false;
                }
                showStatus = state != success;
            } else {
                showStatus = false;
                showResults = false;
                result = null;
            }
            if ((flags & 0x182L) != 0L) {
                LiveData sectionData;
                if (viewModel != null) {
                    sectionData = viewModel.getSectionData();
                } else {
                    sectionData = null;
                }
                updateLiveDataRegistration(1, sectionData);
                if (sectionData != null) {
                    section = (RelatedClassifiedsSection) sectionData.getValue();
                } else {
                    section = null;
                }
                // The section view is shown only when the LiveData currently holds a section.
                if (section != null) {
                    hasSection = true;
                } else {
                    hasSection = false;
                }
            } else {
                hasSection = false;
                section = null;
            }
            if ((flags & 0x190L) != 0L) {
                LiveData countData;
                if (viewModel != null) {
                    countData = viewModel.getCountData();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(4, countData);
                Integer count = countData != null ? (Integer) countData.getValue() : null;
                Object[] formatArgs = new Object[1];
                // safeUnbox turns a null count into 0; a count of 1234 is formatted by
                // PriceFormatter and also picks the plural form through quantity 1234.
                int quantity = safeUnbox(count);
                formatArgs[0] = PriceFormatter.INSTANCE.formatNumber(quantity, false);
                quantityString = resultsCountText.getResources().getQuantityString(R.plurals.x_results, quantity, formatArgs);
            } else {
                quantityString = null;
            }
            if ((flags & 0x1a0L) != 0L) {
                LiveData paginationData;
                if (viewModel != null) {
                    paginationData = viewModel.getPaginationData();
                } else {
                    paginationData = null;
                }
                updateLiveDataRegistration(5, paginationData);
                PaginationState pagination;
                if (paginationData != null) {
                    pagination = (PaginationState) paginationData.getValue();
                } else {
                    pagination = null;
                }
                // The indicator spins only when pagination state exists and reports loading.
                refreshing = pagination != null && pagination.getLoading();
            } else {
                refreshing = false;
            }
        } else {
            showResults = false;
            hasSection = false;
            refreshing = false;
            result = null;
            showStatus = false;
            section = null;
            quantityString = null;
        }
        if ((flags & 0x100L) != 0L) {
            fab.setOnClickListener(mCallback11);
            MaterialTextView materialTextView = readMoreText;
            String readMore = materialTextView.getResources().getString(R.string.read_more);
            Context context = getRoot().getContext();
            context.getClass();
            String host = context.getString(R.string.web_host_www);
            host.getClass();
            String path = context.getString(R.string.ranking_rules_url_path);
            path.getClass();
            ClassifiedBindings.setLinkText(materialTextView, readMore, "https://" + host + "/" + path);
        }
        // Visibility of the second top bar, status area, list, read-more text and count follows
        // the load state computed above.
        if ((flags & 0x181L) != 0L) {
            loaderAndError.setLoadState(result);
            ClassifiedBindings.setVisibleOrGone(secondTopBar.getRoot(), showResults);
            ClassifiedBindings.setVisibleOrGone(mboundView6, showStatus);
            ClassifiedBindings.setVisibleOrGone(this.recyclerView, showResults);
            ClassifiedBindings.setVisibleOrGone(readMoreText, showResults);
            ClassifiedBindings.setVisibleOrGone(resultsCountText, showResults);
        }
        if ((flags & 0x180L) != 0L) {
            secondTopBar.getClass();
        }
        if ((flags & 0x182L) != 0L) {
            mboundView61.setSection(section);
            ClassifiedBindings.setVisibleOrGone(mboundView61.getRoot(), hasSection);
        }
        // A new viewState, or a full rebind, is forwarded to the included section binding.
        if (viewStateFlags != 0L) {
            mboundView61.setSectionViewState(viewState);
        }
        if ((flags & 0x1a0L) != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
        if ((flags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(resultsCountText, quantityString);
        }
        // Included bindings run after this binding's own updates, so values just set on them, such
        // as the section, take effect in the same pass.
        executeBindingsOn(secondTopBar);
        executeBindingsOn(loaderAndError);
        executeBindingsOn(mboundView61);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is reported if this binding or any included binding has dirty flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.secondTopBar.hasPendingBindings()) {
            return true;
        }
        if (this.loaderAndError.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing any other bits; every mask tested in
            // executeBindings includes 0x100, so all values are recomputed.
            this.mDirtyFlags = 256L;
        }
        this.secondTopBar.invalidateAll();
        this.loaderAndError.invalidateAll();
        this.mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots used in executeBindings (0, 1, 4,
        // 5) plus the included loader/error (2) and top bar (3) bindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResultState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelSectionData((LiveData) object, fieldId);
            case 2:
                return onChangeLoaderAndError((LoaderErrorBinding) object, fieldId);
            case 3:
                return onChangeSecondTopBar((SecondTopBarBinding) object, fieldId);
            case 4:
                return onChangeViewModelCountData((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelPaginationData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each included binding, so their LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondTopBar.setLifecycleOwner(lifecycleOwner);
        this.loaderAndError.setLifecycleOwner(lifecycleOwner);
        this.mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 22 selects viewState and 120 selects viewModel; any other id returns false, telling the
        // caller the variable is not used here.
        if (22 == variableId) {
            setViewState((ClassifiedSaveController) variable);
            return true;
        }
        if (120 != variableId) {
            return false;
        }
        setViewModel((SearchState) variable);
        return true;
    }

    @Override
    public final void setViewState(ClassifiedSaveController classifiedSaveController) {
        this.viewState = classifiedSaveController;
        // The dirty bit is set before requestRebind, so the scheduled pass sees the new viewState.
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchState searchState) {
        this.viewModel = searchState;
        // The viewModel bit 0x80 is in every LiveData mask, so a new view model re-reads and
        // re-registers all four LiveData sources.
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    private ResultListFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indexes come from the layout: 0 is the root coordinator, 9 and 10 are included
        // bindings, and 12 to 14 come from VIEWS_WITH_IDS.
        super(dataBindingComponent, view, (CollapsingToolbarLayout) bindings[1], (ConstraintLayout) bindings[14],
                (CoordinatorLayout) bindings[0], (ExtendedFloatingActionButton) bindings[8],
                (LoaderErrorBinding) bindings[10], (SecondTopBarBinding) bindings[9], (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[13], (MaterialToolbar) bindings[12]);
        // Clears the binding tags the layout carried for mapBindings from views that hold binding
        // expressions.
        collapsingToolbar.setTag(null);
        container.setTag(null);
        fab.setTag(null);
        ViewDataBinding loaderBinding = this.loaderAndError;
        // Included bindings are registered as contained so they are treated as part of this
        // binding.
        if (loaderBinding != null) {
            setContainedBinding(loaderBinding);
        }
        ViewDataBinding topBarBinding = this.secondTopBar;
        if (topBarBinding != null) {
            setContainedBinding(topBarBinding);
        }
        this.mboundView6 = (NestedScrollView) bindings[6];
        this.mboundView6.setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        this.mboundView61 = (ClassifiedsSectionBinding) bindings[11];
        if (this.mboundView61 != null) {
            setContainedBinding(this.mboundView61);
        }
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        readMoreText.setTag(null);
        resultsCountText.setTag(null);
        setRootTag(view);
        // The callback is created before invalidateAll so the full-rebind pass can attach it to
        // the fab.
        this.mCallback11 = new ClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
