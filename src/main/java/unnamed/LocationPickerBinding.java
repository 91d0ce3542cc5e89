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
        // Eleven views are mapped; the indices match the casts in the private constructor and
        // VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    private LocationPickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrWithTag) {
        super(dataBindingComponent, view, (AppBarLayout) objArrWithTag[3], (ConstraintLayout) objArrWithTag[1],
                (ChipGroup) objArrWithTag[10], (ChipGroup) objArrWithTag[5], (CoordinatorLayout) objArrWithTag[0],
                (AppCompatImageView) objArrWithTag[6], (MaterialToolbar) objArrWithTag[4], (View) objArrWithTag[8]);
        this.dirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.progressBar = (ProgressBar) objArrWithTag[2];
        this.progressBar.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 above with 32, so the first bind sees only the full-rebind
        // bit.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 32 is inside both the 50 and 61 masks and so covers
            // every binding.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // i2 is the registration id used in executeBindings; only change id 0 marks the matching
        // bit dirty.
        switch (i2) {
            case 0:
                LiveData liveData = (LiveData) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableList items = (ObservableList) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData liveData2 = (LiveData) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData liveData3 = (LiveData) obj;
                if (i3 == 0) {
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
    public final boolean setVariable(int i2, Object obj) {
        // Only variable id 120, the view model, is handled; any other id is reported as not set.
        if (120 != i2) {
            return false;
        }
        setViewModel((SearchViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j2;
        boolean zI;
        boolean z;
        boolean z2;
        boolean zI2;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this bind
            // is kept for the next pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        boolean z3 = false;
        if ((63 & j2) != 0) {
            if ((50 & j2) != 0) {
                ObservableList items = searchViewModel != null ? searchViewModel.getDistricts() : null;
                updateRegistration(1, items);
                zI = (items != null ? items.size() : 0) > 0;
            } else {
                zI = false;
            }
            if ((61 & j2) != 0) {
                LiveData liveData = searchViewModel != null ? searchViewModel.getProvinceTree() : null;
                updateLiveDataRegistration(3, liveData);
                Pair pair3 = liveData != null ? (Pair) liveData.getValue() : null;
                Resource resource = pair3 != null ? (Resource) pair3.getSecond() : null;
                z = (resource != null ? resource.getStatus() : null) == LoadStatus.LOADING;
                if ((61 & j2) != 0) {
                    // Bit 128 means pairState is loading, so primaryState is neither read nor
                    // registered (bit 64 stays clear).
                    j2 |= z ? 128L : 64L;
                }
            } else {
                z = false;
            }
        } else {
            zI = false;
            z = false;
        }
        if ((64 & j2) != 0) {
            LiveData liveData2 = searchViewModel != null ? searchViewModel.getDistrictResults() : null;
            updateLiveDataRegistration(2, liveData2);
            Resource resource2 = liveData2 != null ? (Resource) liveData2.getValue() : null;
            z2 = (resource2 != null ? resource2.getStatus() : null) == LoadStatus.LOADING;
        } else {
            z2 = false;
        }
        if ((61 & j2) != 0) {
            if (z) {
                z2 = true;
            }
            if ((61 & j2) != 0) {
                // Same short-circuit: secondaryState is consulted only when neither pairState nor
                // primaryState is loading. So the progress bar shows if any of the three is
                // LOADING.
                j2 |= z2 ? 512L : 256L;
            }
        } else {
            z2 = false;
        }
        if ((256 & j2) != 0) {
            LiveData liveData3 = searchViewModel != null ? searchViewModel.getCities() : null;
            updateLiveDataRegistration(0, liveData3);
            Resource resource3 = liveData3 != null ? (Resource) liveData3.getValue() : null;
            zI2 = (resource3 != null ? resource3.getStatus() : null) == LoadStatus.LOADING;
        } else {
            zI2 = false;
        }
        if ((61 & j2) != 0) {
            z3 = z2 ? true : zI2;
        }
        if ((50 & j2) != 0) {
            // The constraint layout is shown only when items is non-null and non-empty.
            ClassifiedBindings.setVisibleOrGone(this.constraintLayout, zI);
        }
        if ((j2 & 61) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.progressBar, z3);
        }
    }

    @Override // unnamed.FragmentLocationPickerBinding
    public final void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
