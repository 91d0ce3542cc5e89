/*
 * Binds a SearchViewModel to the location picker layout, showing the constraint layout only when
 * the districts list is non-empty and the progress bar while the province tree, district results
 * or cities resource is LOADING. onFieldChange, setViewModel and invalidateAll record changes as
 * bits in dirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and re-reads only the states they affect, registering observers on what it
 * reads. The constructor maps the layout's 11 views and ends by requesting a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.features.search.SearchViewModel;

import kotlin.Pair;

/**
 * Data binding for the location picker. Bits of dirtyFlags: 1 secondaryState, 2 items, 4
 * primaryState, 8 pairState, 16 viewModel, 32 full rebind. Bits 64 to 512 are set only inside
 * executeBindings to pick which state to read next. The states are SearchViewModel's cities
 * (secondary), districts (the level bar's items), districtResults (primary) and provinceTree (pair).
 */
public final class LocationPickerBinding extends FragmentLocationPickerBinding {

    public long dirtyFlags;

    public final ProgressBar progressBar;

    /**
     * Maps layout ids to binding-array slots 3 to 10; slots 0 to 2 hold the coordinator,
     * constraint layout and progress bar, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.chipgroup_locationpicker_locations, 5);
        VIEWS_WITH_IDS.put(R.id.imageview_locationpicker_info, 6);
        VIEWS_WITH_IDS.put(R.id.fragment_locationpicker_map, 7);
        VIEWS_WITH_IDS.put(R.id.view_dragger_bottomsheet, 8);
        VIEWS_WITH_IDS.put(R.id.textview_bottomsheettitle, 9);
        VIEWS_WITH_IDS.put(R.id.chipgroup_locationpicker_cities, 10);
    }

    public LocationPickerBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the size of the binding array, one slot per view, indices 0 to 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    private LocationPickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrWithTag) {
        super(dataBindingComponent, view, (AppBarLayout) objArrWithTag[3], (ConstraintLayout) objArrWithTag[1],
                (ChipGroup) objArrWithTag[10], (ChipGroup) objArrWithTag[5], (CoordinatorLayout) objArrWithTag[0],
                (AppCompatImageView) objArrWithTag[6], (MaterialToolbar) objArrWithTag[4], (View) objArrWithTag[8]);
        // All bits are set while construction runs; invalidateAll then narrows the flags to the
        // full-rebind bit 32.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views.
        this.constraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.progressBar = (ProgressBar) objArrWithTag[2];
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone is enough: it lies in all three masks
            // executeBindings tests, 63, 50 and 61.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any recorded change has not yet been consumed by executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings; only change id 0 marks the matching
        // bit dirty.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    // Returning true makes ViewDataBinding schedule a rebind for this change.
                    return true;
                }
                return false;
            case 1:
                ObservableList items = (ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData liveData2 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData liveData3 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 120, the id setViewModel notifies, is accepted; any other id returns false so
        // the caller knows it was not handled here.
        if (120 != variableId) {
            return false;
        }
        setViewModel((SearchViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean hasDistricts;
        boolean provinceTreeLoading;
        boolean provinceOrDistrictsLoading;
        boolean citiesLoading;
        // Flags are taken and cleared under the lock, so a change arriving mid-binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        boolean anyLoading = false;
        if ((63 & flags) != 0) {
            // 50 is bits 32, 16 and 2: the districts list is re-read only after a full rebind, a
            // new view model or a list change.
            if ((50 & flags) != 0) {
                ObservableList items = searchViewModel != null ? searchViewModel.getDistricts() : null;
                updateRegistration(1, items);
                // A null view model or list counts as empty and hides the layout.
                hasDistricts = (items != null ? items.size() : 0) > 0;
            } else {
                hasDistricts = false;
            }
            // 61 is every state bit except 2, since the districts list plays no part in the
            // loading check.
            if ((61 & flags) != 0) {
                LiveData provinceTree = searchViewModel != null ? searchViewModel.getProvinceTree() : null;
                updateLiveDataRegistration(3, provinceTree);
                Pair provinceTreeValue = provinceTree != null ? (Pair) provinceTree.getValue() : null;
                Resource resource = provinceTreeValue != null ? (Resource) provinceTreeValue.getSecond() : null;
                // A null LiveData, value, resource or status never equals LOADING, so missing data
                // reads as not loading.
                provinceTreeLoading = (resource != null ? resource.getStatus() : null) == LoadStatus.LOADING;
                if ((61 & flags) != 0) {
                    // 128 records that the province tree is loading; 64 asks for districtResults
                    // to be read next.
                    flags |= provinceTreeLoading ? 128L : 64L;
                }
            } else {
                provinceTreeLoading = false;
            }
        } else {
            hasDistricts = false;
            provinceTreeLoading = false;
        }
        // Short-circuits the loading check: districtResults is read and re-registered only when
        // the province tree is not loading.
        if ((64 & flags) != 0) {
            LiveData districtResults = searchViewModel != null ? searchViewModel.getDistrictResults() : null;
            updateLiveDataRegistration(2, districtResults);
            Resource resource2 = districtResults != null ? (Resource) districtResults.getValue() : null;
            provinceOrDistrictsLoading = (resource2 != null ? resource2.getStatus() : null) == LoadStatus.LOADING;
        } else {
            provinceOrDistrictsLoading = false;
        }
        if ((61 & flags) != 0) {
            if (provinceTreeLoading) {
                provinceOrDistrictsLoading = true;
            }
            if ((61 & flags) != 0) {
                // 512 means something is already loading; 256 asks for cities to be checked.
                flags |= provinceOrDistrictsLoading ? 512L : 256L;
            }
        } else {
            provinceOrDistrictsLoading = false;
        }
        // Example: a LOADING province tree sets 128 and 512, so neither districtResults nor cities
        // is read and the progress bar shows; when neither earlier state is loading, cities
        // decides.
        if ((256 & flags) != 0) {
            LiveData cities = searchViewModel != null ? searchViewModel.getCities() : null;
            updateLiveDataRegistration(0, cities);
            Resource resource3 = cities != null ? (Resource) cities.getValue() : null;
            citiesLoading = (resource3 != null ? resource3.getStatus() : null) == LoadStatus.LOADING;
        } else {
            citiesLoading = false;
        }
        if ((61 & flags) != 0) {
            // True when any of the three resources is LOADING.
            anyLoading = provinceOrDistrictsLoading ? true : citiesLoading;
        }
        // Each view is touched only when one of its inputs changed; a cities-only change (flags 1)
        // leaves the constraint layout as it is.
        if ((50 & flags) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.constraintLayout, hasDistricts);
        }
        if ((flags & 61) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.progressBar, anyLoading);
        }
    }

    @Override // unnamed.FragmentLocationPickerBinding
    public final void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            // Bit 16 lies in masks 50 and 61, so a new model refreshes both the districts
            // visibility and every loading state.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
