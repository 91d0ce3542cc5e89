/*
 * Shows the view model's result error on the search-code input layout. dirtyFlags records what
 * changed: value 1 for the observed result LiveData, 2 for a new view model and 4 for
 * invalidateAll. setViewModel, onFieldChange and invalidateAll set these values. setViewModel and
 * invalidateAll also request a rebind. executeBindings takes and clears the flags under the lock,
 * then reads the error outside it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.immoweb.R;

public final class SearchCodeBindingImpl extends FragmentSearchCodeBinding {
	public long dirtyFlags;

	/**
	 * Maps layout view IDs to binding indices 2 and 3; the static block fills it once.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@Override
	public final void executeBindings() {
		long pendingFlags;
		synchronized(this) {
			// Reading and zeroing the flags in one synchronized block means a flag set during the
			// update triggers another pass instead of being lost.
			pendingFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		SearchViewModel viewModel = this.mViewModel;
		Number value = null;

		// 7 covers all three flag values, so any pending change rereads the error. For example,
		// only 2 set by setViewModel still gives flags 2.
		long flags = pendingFlags & 7L;

		if (flags != 0L) {
			LiveData<Resource<?>> errorLiveData = null;
			if(viewModel != null) {
				errorLiveData = (LiveData) viewModel.getResult();
			}
			// Registers the result LiveData as local field 0, or drops the registration when the
			// view model is null, so that later emissions arrive through onFieldChange.
			this.updateLiveDataRegistration(0, errorLiveData);

			Resource result = null;

			if(errorLiveData != null) {
				result = errorLiveData.getValue();
			}

			Error error = null;
			if (result != null) {
				error = result.getError();
			}

			if(error != null) {
				// A null at any step (view model, LiveData value, Resource or error) leaves value
				// null.
				value = error.getMessageRes();
			}
		}

		if (flags != 0L) {
			TextInputLayout textInputLayout = this.searchCodeInputLayout;
			// A null message clears any earlier error on the layout.
			if (value != null) {
				int errorIndex = value.intValue();

				String errorString = textInputLayout.getContext().getString(errorIndex);
				textInputLayout.setError(errorString);
			} else {
				textInputLayout.setError(null);
			}
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		boolean flag = false;
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				flag = true;
			}
		}
		return flag;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// This replaces the pending bits rather than adding to them; 4 alone still falls
			// inside the mask 7.
			this.dirtyFlags = 4;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
		// Only local field 0, the result LiveData, is observed; fieldId 0 marks it dirty with
		// value 1.
		if (localFieldId != 0) {
			return false;
		}

		LiveData<?> liveData = (LiveData<?>) object;
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}

		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only variable id 120 is accepted, as the view model; other ids return false so the
		// caller knows they were ignored.
		if (120 == variableId) {
			this.setViewModel((SearchViewModel)variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(SearchViewModel searchViewModel) {
		this.mViewModel = searchViewModel;
		synchronized(this) {
			this.dirtyFlags |= 2;
		}
		this.notifyPropertyChanged(120);
		this.requestRebind();
	}

	public SearchCodeBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, RecyclerView recyclerView, TextInputLayout textInputLayout) {
		super(dataBindingComponent, view, constraintLayout, textInputEditText, recyclerView, textInputLayout);
	}

	static {
		VIEW_ID_MAP.put (R.id.edittext_searchcode_immowebcode, 2);
		VIEW_ID_MAP.put (R.id.recyclerview_searchcode, 3);
	}
}
