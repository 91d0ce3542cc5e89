/*
 * Binding that enables a button and two text-input layouts unless the view model's load state is
 * LOADING. Bit 1 marks a change in the observed LiveData, bit 2 a new view model and bit 4 a full
 * pass. executeBindings takes and clears these bits, observes the current LiveData and updates the
 * views for whichever bits were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

public final class ProgressBindingImpl extends ProgressBinding {

  public static final SparseIntArray viewIds;
  public long dirtyFlags;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      long flags = this.dirtyFlags;
      return flags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 4 replaces any pending bits, but 4 lies inside the 7 mask, so the next pass
      // still refreshes everything and also applies the input limit.
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(Object loadState, int localFieldId, int fieldId) {
    // Only local field 0, the load-state LiveData, is observed, and only its field id 0 marks it
    // dirty; other notifications return false.
    if (localFieldId != 0) {
      return false;
    }
    LiveData holder = (LiveData) loadState;
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Variable id 120 is the only one this layout accepts; false tells the caller the variable is
    // not bound here.
    if (120 == variableId) {
      ProgressViewModel viewModel = (ProgressViewModel) value;
      this.bindViewModel(viewModel);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void bindViewModel(ProgressViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(120);
    this.requestRebind();
  }

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    ids.put(IdResources2.appCompatImageView, 4);
  }

  public ProgressBindingImpl(DataBindingComponent bindingComponent, View rootView, MaterialButton button, NestedScrollView scrollView, TextInputLayout firstLayout, TextInputLayout secondLayout) {
    super(bindingComponent, rootView, button, scrollView, firstLayout, secondLayout);
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProgressViewModel viewModel = this.viewModel;
    long changed = 7L & flags;
    boolean enabled = false;
    if (changed != 0L) {
      LiveData loadState;
      if (viewModel != null) {
        loadState = viewModel.loadState;
      } else {
        loadState = null;
      }
      // Observing slot 0 makes later LiveData changes arrive through onFieldChange as local field
      // 0.
      updateRegistration(0, loadState);
      LoadResult result;
      if (loadState != null) {
        // A missing view model, LiveData or value leaves result null, so the inputs end up
        // enabled.
        result = (LoadResult) loadState.getValue();
      } else {
        result = null;
      }
      // Inputs stay enabled unless a load is in progress.
      if ((result != null ? result.status : null) != LoadStatus.LOADING) {
        enabled = true;
      }
    }
    if (changed != 0L) {
      actionButton.setEnabled(enabled);
      firstInputLayout.setEnabled(enabled);
      secondInputLayout.setEnabled(enabled);
    }
    if ((flags & 4L) != 0L) {
      // The limit of 12 is applied only on a full pass, not on each load-state change.
      BindingAdapters.applyInputLimit(12, secondInputLayout);
    }
  }
}
