/*
 * Data binding for a screen with an app bar, a toolbar, a recycler view and an included
 * loader-and-error layout. Changes are bits in dirtyFlags, always touched under this object's
 * lock: 1 for the uiState LiveData, 2 for the loader binding, 4 for a new view model, 8 for
 * invalidateAll. executeBindings takes and clears the bits, passes the uiState value to the loader
 * layout when needed, and always flushes the loader.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenrinia.immoweb.R;

public final class HomeSeeMoreBinding extends HomeSeeMoreLayoutBinding {
   /**
    * Five view slots: the include is slot 1 inside slot 0, and the app bar, toolbar and recycler
    * view take slots 2 to 4.
    */
   public static final DataBindingBase.IncludedLayouts INCLUDES = new DataBindingBase.IncludedLayouts(5);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"layout_loaderanderror"}, new int[]{1}, new int[]{R.layout.layout_loaderanderror});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.appBarLayout, 2);
      VIEWS_WITH_IDS.put(R.id.toolbar, 3);
      VIEWS_WITH_IDS.put(IdResources2.recyclerview_homeseemoreclassifieds, 4);
   }

   public HomeSeeMoreBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, LoaderErrorBinding loaderLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
      super(component, root, appBarLayout, loaderLayout, recyclerView, toolbar);
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and clearing the bits in one locked step means a change that arrives mid-binding
      // sets fresh bits for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      HomeSeeMoreViewModel viewModel = this.viewModel;
      // 0xd: the ui state, the view model or everything was invalidated
      long stateFlags = flags & 0xdL;
      SearchLoadState loaderState = null;
      if (stateFlags != 0L) {
         LiveData uiState;
         if (viewModel != null) {
            uiState = viewModel.uiState;
         } else {
            uiState = null;
         }
         // Registration runs even when uiState is null, so slot 0 tracks the current view model's
         // LiveData. Its changes come back through onFieldChange with localFieldId 0.
         this.updateLiveDataRegistration(0, uiState);
         if (uiState != null) {
            loaderState = (SearchLoadState)uiState.getValue();
         }
      }
      if (stateFlags != 0L) {
         // loaderState is passed on as null when there is no view model, no uiState or no value.
         this.loaderLayout.setLoadState(loaderState);
      }
      // The included binding is flushed on every pass, even when none of the 0xd bits were set.
      this.loaderLayout.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.loaderLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 8 rather than or-ing replaces any pending bits. Bit 8 alone still passes the
         // 0xd test in executeBindings.
         this.dirtyFlags = 8L;
      }
      this.loaderLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
      // localFieldId 0 is the uiState LiveData (bit 1), and 1 is the loader binding (bit 2). Any
      // other fieldId, or any other localFieldId, returns false.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            LoaderErrorBinding loader = (LoaderErrorBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData liveValue = (LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The lifecycle owner is passed on so the include observes its data under the same
      // lifecycle.
      this.loaderLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 120 is handled, which is the same id setViewModel announces.
      if (120 == variableId) {
         this.setViewModel((HomeSeeMoreViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(HomeSeeMoreViewModel homeSeeMoreViewModel) {
      this.viewModel = homeSeeMoreViewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(120);
      this.requestRebind();
   }
}
