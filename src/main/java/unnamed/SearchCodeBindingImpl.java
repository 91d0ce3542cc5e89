package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding for the search code screen. It shows the view model's error message on the input
 * layout.
 */
public final class SearchCodeBindingImpl extends BaseBinding3 {
	public long dirtyFlags;

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@Override
	public final void executeBindings() {
		// The dirty flags are read and cleared in the same lock, so changes that arrive during
		// binding mark the binding dirty again.
		long v4;
		synchronized(this) {
			v4 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		SearchViewModel viewModel = this.viewModel;
		Number value = null;

		// Bit 0 means the live data changed, bit 1 the view model changed and bit 2 a full rebind.
		// Any of them refreshes the error.
		long flags = v4 & 7L;

		if (flags != 0L) {
			fm9 errorLiveData = null;
			if(viewModel != null) {
				errorLiveData = viewModel.result;
			}
			// Re-registers the observer so that changes to a new live data raise bit 0.
			this.updateLiveDataRegistration(0, errorLiveData);

			Resource result = null;

			if(errorLiveData != null) {
				result = (Resource) errorLiveData.d();
			}

			ErrorType error = null;
			if (result != null) {
				error = result.error;
			}

			if(error != null) {
				value = error.messageRes;
			}
		}

		if (flags != 0L) {
			TextInputLayout textInputLayout = this.searchCodeInputLayout;
			// A null message leaves any earlier error on the layout untouched.
			if (value != null) {
				int errorIndex = value.intValue();

				String errorString = textInputLayout.getContext().getString(errorIndex);
				textInputLayout.setError((CharSequence) errorString);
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
	public final void requestRebind() {
		synchronized(this) {
			// Replaces the flags with the full-rebind bit alone.
			this.dirtyFlags = 4;
		}
		this.scheduleRebind();
	}

	@Override
	public final boolean onFieldChange(Object obj, int i, int n3) {
		// Only field 0, the result live data, is observed here.
		if (i != 0) {
			return false;
		}

		fm9 liveData = (fm9) obj;
		if (n3 == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}

		return false;
	}

	@Override
	public final boolean setVariableInternal(int n, Object obj) {
		// Variable id 120 is the view model, and every other id is rejected.
		if (120 == n) {
			this.setViewModel((SearchViewModel)obj);
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
		synchronized(this) {
			this.dirtyFlags |= 2;
		}
		this.notifyPropertyChanged(120);
		this.scheduleRebind();
	}

	public SearchCodeBindingImpl(x94 dataBindingComponent, View view, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, RecyclerView recyclerView, TextInputLayout textInputLayout) {
		super(dataBindingComponent, view, constraintLayout, textInputEditText, recyclerView, textInputLayout);
	}

	static {
		// Ids are mapped only for views that have no expression bound to them.
		VIEW_ID_MAP.put (ViewIds2.edittext_searchcode_immowebcode, 2);
		VIEW_ID_MAP.put (ViewIds2.recyclerview_searchcode, 3);
	}
}
