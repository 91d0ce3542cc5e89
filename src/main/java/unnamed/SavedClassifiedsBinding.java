/*
 * Data binding for a screen with a swipe-refresh container, a recycler view and an included
 * loader-and-error layout. dirtyFlags uses bit 1 for changes reported by the loader binding and
 * bit 4 for invalidateAll, always under this object's lock. executeBindings sets no values itself.
 * It clears the flags and flushes the loader's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenrinia.immoweb.R;

public final class SavedClassifiedsBinding extends SavedClassifiedsLayoutBinding {
   /**
    * Five view slots: the include is slot 2 inside slot 1, and the swipe-refresh and recycler
    * views take slots 3 and 4.
    */
   public static final DataBindingBase.IncludedLayouts INCLUDES = new DataBindingBase.IncludedLayouts(5);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(1, new String[]{"layout_loaderanderror"}, new int[]{2}, new int[]{R.layout.layout_loaderanderror});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.swiperefresh_savedclassifieds, 3);
      VIEWS_WITH_IDS.put(R.id.recyclerview_savedclassifieds_main, 4);
   }

   public SavedClassifiedsBinding(DataBindingComponent component, View root, CoordinatorLayout coordinatorLayout, LoaderErrorBinding loaderLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
      super(component, root, coordinatorLayout, loaderLayout, recyclerView, swipeRefresh);
   }

   @Override
   public final void executeBindings() {
      // The flags are cleared without being read, because nothing below depends on which bit was
      // set.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      this.loaderLayout.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included loader counts as pending here, so a rebind is reported even
      // when only the include is dirty.
      if (this.loaderLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 marks a full invalidation. The loader is invalidated too before the rebind is
         // requested.
         this.dirtyFlags = 4L;
      }
      this.loaderLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
      // localFieldId 0 is the loader binding. Only its fieldId 0 sets bit 1, and every other
      // change returns false.
      if (localFieldId == 0) {
         LoaderErrorBinding loader = (LoaderErrorBinding)object;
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
      // Id 120 returns true after the cast to BookmarksViewModel, so a value of another type
      // throws ClassCastException. Any other id returns false.
      if (120 == variableId) {
         BookmarksViewModel bookmarksViewModel = (BookmarksViewModel)variable;
         return true;
      } else {
         return false;
      }
   }
}
