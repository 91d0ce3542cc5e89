/*
 * Data binding for a saved search list item. It keeps a mask of dirty bits, passes the bound
 * SavedSearch to the included binding held in mData, and has that binding run its own pending
 * bindings. setVariable and onFieldChange set bits, and executeBindings takes and clears them
 * under the lock. invalidateAll sets 0x8 to force a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.SavedSearch;

public final class SavedSearchItemBinding extends ItemViewBinding
{
	/**
	 * Bit 0x1 marks a field change in the included binding, 0x2 a new item, and 0x8 a full
	 * invalidation; every access holds this object's lock.
	 */
	public long dirtyFlags;

	@Override
	public void executeBindings() {
		// The mask is copied and cleared under the lock, so changes that arrive during binding
		// wait for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		final Object javaLangObjectRaw = (Object)layout;
		final SavedSearch item = (SavedSearch) javaLangObjectRaw;

		// 0xa tests bits 0x2 and 0x8, so the item is passed on after a new item or a full
		// invalidation but not for a change flagged only by 0x1.
		if((dirtyFlags & 0xaL) != 0) {

				((ViewBindingBase) mData).setSavedSearch(item);
		}

		((ViewBindingBase)mData).executePendingBindings();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}

		// Pending work in the included binding also counts, so both levels are checked.
		if(((ViewBindingBase) mData).hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation
			// bit; the included binding is invalidated as well.
			dirtyFlags = 0x8;
		}


		((ViewBindingBase) mData).invalidateAll();
requestRebind();
	}

	@Override
	public boolean onFieldChange(final int index, final Object javaLangObjectRaw, final int fieldId) {
		switch(index) {
			case 0 :
				final ViewBindingBase item = (ViewBindingBase) javaLangObjectRaw;
				// Only field 0 of the included binding at index 0 marks this binding dirty;
				// everything else returns false.
				switch(fieldId) {
					case 0 :
						synchronized(this) {
							this.dirtyFlags |= 0x1;
						}
						return true;
				}
				break;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object value) {
		switch(variableId) {
		// Variable 37 stores the item, sets bit 0x2, notifies observers of id 37 and schedules a
		// rebind; ids not listed return false.
		case 37 :
			final Object javaLangObjectRaw = (Object)value;
			layout = (SavedSearch) javaLangObjectRaw;
			synchronized(this) {
				dirtyFlags |= 0x2;
			}
			notifyPropertyChanged(37);
			requestRebind();
			return true;

		case 120 :
			final Object javaLangObjectRawSubModel = (Object)value;
			final SearchDependencies searchDependenciesItem = (SearchDependencies) javaLangObjectRawSubModel;
			return true;
		}
		return false;
	}

	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = new IncludedLayouts(4);
		// Registers layout_savedsearch as an include inside view 1, using binding slot 2.
		INCLUDES.setIncludes(
						1,
						new String[] {
								"layout_savedsearch"
						},
						new int[] {
								2
						},
						new int[] {
								R.layout.layout_savedsearch
						}
				);

		VIEWS_WITH_IDS = new SparseIntArray();
		// The button is mapped to slot 3.
		VIEWS_WITH_IDS.put(
				R.id.button,
				3
		);
	}

	public SavedSearchItemBinding(final BindingComponent component, final View root, final ViewBindingBase viewModel) {
		super(
				component,
				root,
				viewModel
				);

		return;
	}
}
