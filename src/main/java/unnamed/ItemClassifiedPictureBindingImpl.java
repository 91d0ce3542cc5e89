/*
 * Binds one classified picture cell: it loads the item's picture into the main and background
 * image views, writes a photo-count content description, and opens the gallery on tap. setVariable
 * and the LiveData observer only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later takes those bits and uses masks to choose which parts to rebuild. The selected classified
 * is read from the view model during binding, for the picture base URL and the count, and again at
 * click time, for the gallery check.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;
import com.zenrinia.immoweb.R;

import java.util.Collection;
import java.util.List;

/**
 * Binds a classified picture; dirty bits are 1 selected classified, 2 item, 4 view model, 8 full
 * rebind.
 */
public final class ItemClassifiedPictureBindingImpl extends ItemClassifiedPictureBinding implements IndexedClickListener.IndexedClickCallback {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces this with 8 before any
    * binding pass.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout container;
   /**
    * Created once in the constructor and attached to the image only on a full rebind, bit 8.
    */
   public final IndexedClickListener clickListener;

   static {
      viewIdMap.put(R.id.imageview_classifieddetail_bg, 2);
   }

   public ItemClassifiedPictureBindingImpl(DataBindingComponent component, View view) {
      // Three views are mapped; slot 2 is looked up by id, slots 0 and 1 from tags.
      this(component, view, DataBindingBase.mapBindings(component, view, 3, null, viewIdMap));
   }

   private ItemClassifiedPictureBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 2, found by id through viewIdMap, becomes backgroundImage; slot 1 becomes image.
      super(component, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
      ((AppCompatImageView) image).setTag(null);
      this.container = (FrameLayout) bindings[0];
      this.container.setTag(null);
      setRootTag(view);
      // The 1 comes back as sourceId, and onIndexedClick ignores it since this is the only
      // clickable view.
      clickListener = new IndexedClickListener(this, 1);
      // Called last so the first pass rebinds everything, including the click listener.
      invalidateAll();
   }

   @Override
   public final void onIndexedClick(View view, int sourceId) {
      // A click opens the gallery only if the view model is set.
      ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
      if (viewModel != null) {
         // Read at click time, so the check uses the current value, not the one from the last
         // binding pass.
         Classified classified = viewModel.getSelectedClassified().getValue();
         Media media;
         Pictures pictures;
         Collection pictureItems;
         if (classified != null && (media = classified.getMedia()) != null && (pictures = media.getPictures()) != null) {
            pictureItems = pictures.getItems();
         } else {
            pictureItems = null;
         }
         // Open the gallery only when there are pictures and the classified is not loading.
         if (pictureItems != null && !pictureItems.isEmpty()) {
            // getClassifiedIdChanges holds a Resource whose status gates navigation, so a tap
            // while loading is dropped rather than queued.
            Resource<Classified> state = viewModel.getClassifiedIdChanges().getValue();
            // A null state counts as not loading, so navigation proceeds.
            if ((state != null ? state.getStatus() : null) != LoadStatus.LOADING) {
               // No arguments or navigation options are passed, only the destination id.
               Navigation.findNavController(view).navigate(R.id.classifiedGalleryFragment, null, null);
            }
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Takes and clears the flags under the lock, so changes arriving during binding set fresh
         // bits for the next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Item item = (Item) this.item;
      // The variables are copied after the flags are taken, so one pass works with a single item
      // and a single view model.
      ClassifiedDetailViewModel.Detail viewModel = this.viewModel;
      // 0xf means any of the four bits, so the image reloads on every change.
      long imageDirty = 0xfL & dirtyFlags;
      List<Item> pictureItems = null;
      String contentDescription = null;
      Orientation orientation;
      String imageUrl;
      // Example: if only setVariable(37) ran, flags are 2. Then 2 & 0xf is 2, so the URL and
      // orientation are rebuilt, while 2 & 0xd is 0, so the description and its view keep their
      // old values.
      if (imageDirty != 0L) {
         // A null item gives a null orientation, which is still passed to the loader below.
         orientation = item != null ? item.getOrientation() : null;
         int photoCount = 0;
         // Called even with a null item; its result is appended to the base URL.
         String itemUrl = ClassifiedCards.getItemUrl(item, false);
         LiveData<Classified> selectedClassified;
         if (viewModel != null) {
            selectedClassified = viewModel.getSelectedClassified();
         } else {
            selectedClassified = null;
         }
         // Observes the selected classified so its changes set bit 1.
         updateLiveDataRegistration(0, selectedClassified);
         Classified classified;
         if (selectedClassified != null) {
            classified = (Classified) selectedClassified.getValue();
         } else {
            classified = null;
         }
         Media media;
         if (classified != null) {
            media = classified.getMedia();
         } else {
            media = null;
         }
         Pictures pictures;
         if (media != null) {
            pictures = media.getPictures();
         } else {
            pictures = null;
         }
         imageUrl = (pictures != null ? pictures.getBaseUrl() : null) + itemUrl;
         // 0xd leaves out the item bit: the description depends only on the classified and full
         // rebinds.
         if ((dirtyFlags & 0xdL) != 0L) {
            if (pictures != null) {
               pictureItems = pictures.getItems();
            }
            if (pictureItems != null) {
               // With no pictures the count stays 0, yielding the zero-quantity plural.
               photoCount = pictureItems.size();
            }
            Context context = getRoot().getContext();
            // Example: three pictures give getQuantityString(x_photos, 3, 3) with the gallery hint
            // appended directly, and no separator is added here.
            contentDescription = context.getResources().getQuantityString(R.plurals.x_photos, photoCount, Integer.valueOf(photoCount))
                  + context.getString(R.string.double_tap_to_go_to_the_photo_gallery);
         }
      } else {
         imageUrl = null;
         orientation = null;
      }
      // Description is applied only for the same bits that computed it.
      if ((0xdL & dirtyFlags) != 0L && android.os.Build.VERSION.SDK_INT >= 4) {
         ((AppCompatImageView) image).setContentDescription(contentDescription);
      }
      // The click listener is set only on a full rebind.
      if ((dirtyFlags & 8L) != 0L) {
         ((AppCompatImageView) image).setOnClickListener(clickListener);
      }
      if (imageDirty != 0L) {
         // Shares the 0xf mask with the block above, so imageUrl and orientation here are always
         // the computed values, never the nulls of the else branch.
         ClassifiedBindings.loadPictureWithOrientation((AppCompatImageView) image, imageUrl,
               (AppCompatImageView) backgroundImage, orientation);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only this binding's own flags count; it has no child bindings to ask.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets only bit 8, yet 8 alone still satisfies both the 0xf and 0xd checks.
         this.dirtyFlags = 8L;
      }
      // The flag is written before the rebind request, under the same lock that executeBindings
      // uses to read it.
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object field, int localFieldId, int fieldId) {
      if (localFieldId == 0) {
         LiveData<?> data = (LiveData<?>) field;
         if (fieldId == 0) {
            synchronized (this) {
               // Only field 0 of local 0, the selected classified, marks dirty.
               this.dirtyFlags |= 1L;
               // Returning true reports the change as handled; any other field returns false and
               // sets no bit.
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable ids 37 and 120 are the item and the view model; others return false.
      if (37 == variableId) {
         this.item = (Item) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         // The bit is already set, so the pass that requestRebind triggers includes the new item.
         notifyPropertyChanged(37);
         requestRebind();
         return true;
      }
      if (120 == variableId) {
         this.viewModel = (ClassifiedDetailViewModel.Detail) value;
         synchronized (this) {
            // Bit 4 falls under both 0xf and 0xd, so a new view model reloads the image and
            // rebuilds the description.
            this.dirtyFlags |= 4L;
         }
         notifyPropertyChanged(120);
         requestRebind();
         return true;
      }
      return false;
   }
}
