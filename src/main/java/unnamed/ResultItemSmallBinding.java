/*
 * Binds a small classified result card. setVariable stores the classified, handler or save
 * controller, sets a dirty bit and requests a rebind. executeBindings then clears the bits under
 * the lock and pushes derived values into the card views and the three included layouts: title
 * text, postal-code visibility, EPC icon, and main picture with its orientation. Bits 1, 2 and 4
 * record changes reported by the included bindings, and bit 64 marks a full bind. Clicking the
 * card opens the classified through ClassifiedNavigator.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;
import com.zenrinia.feature.classified.data.model.Property;

import java.util.List;

public final class ResultItemSmallBinding extends ClassifiedResultItemBindingBase<ViewDataBinding6> implements ClickListener.Listener {
  /**
   * Sized for nine bound views, so the bindings array holds slots 0 to 8.
   */
  public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray VIEW_ID_MAP;

  public long mDirtyFlags;

  public final MaterialCardView cardView;

  public final MaterialTextView titleView;

  public final ClickListener mCallback;

  static {
    // The three layouts included in the ConstraintLayout at slot 1 fill slots 5, 6 and 7: flags,
    // save icon and main info section.
    BINDING_INCLUDES.setIncludes(1,
        new String[] {"layout_result_flags", "layout_saveicon", "layout_resultitemsmall_maininfosection"},
        new int[] {5, 6, 7},
        new int[] {R.layout.layout_result_flags, R.layout.layout_saveicon,
            R.layout.layout_resultitemsmall_maininfosection});
    VIEW_ID_MAP = new SparseIntArray();
    // imageview_item_bg is mapped by id to slot 8, which becomes the first image view passed to
    // the base class.
    VIEW_ID_MAP.put(R.id.imageview_item_bg, 8);
  }

  public ResultItemSmallBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree from root and fills the nine-slot array using the include
    // and id maps above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, BINDING_INCLUDES, VIEW_ID_MAP));
  }

  private ResultItemSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8, 4 and 2 are image views, and slots 7, 6 and 5 are the included bindings, in the
    // order the base constructor expects.
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (ViewDataBinding6) bindings[7], (SaveIconBinding) bindings[6],
        (ResultFlagsBinding) bindings[5]);
    // Marks every bit dirty until invalidateAll at the end of the constructor sets the flags to
    // 64.
    this.mDirtyFlags = -1L;
    this.pictureFrame.setTag( null);
    this.picture.setTag( null);
    // Registering each child binding sends its change events back through onFieldChange.
    if (this.mainInfoLayout != null) {
      setContainedBinding(this.mainInfoLayout);
    }
    if (this.saveIconLayout != null) {
      setContainedBinding(this.saveIconLayout);
    }
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag( null);
    ConstraintLayout layoutbasicclassified = (ConstraintLayout) bindings[1];
    layoutbasicclassified.setTag( null);
    MaterialTextView textViewLabelValue = (MaterialTextView) bindings[3];
    this.titleView = textViewLabelValue;
    this.titleView.setTag( null);
    if (this.flagsLayout != null) {
      setContainedBinding(this.flagsLayout);
    }
    setRootTag(root);
    // The callback id 1 is passed back to onClick when the card is tapped.
    this.mCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(View sourceView, int callbackArg) {
    // Reads the classified and handler fields at click time, so the values from the latest
    // setVariable calls are used.
    ClassifiedNavigator.INSTANCE.openClassifiedFromCard(sourceView, classified, null, handler, CardSize.FIXED_CARD, false);
  }

  // Dirty bits: 8 classified, 16 handler, 32 save controller, 64 initial bind.
  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setVariable call during this pass sets
    // bits for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Classified classified = this.classified;
    ClassifiedCards.Handler handler = this.handler;
    ClassifiedSaveController saveController = this.saveController;
    boolean iconVisible = false;
    PageTrackingType pageTrackingType = null;
    String titleText;
    String iconUrl;
    boolean titleVisible;
    Orientation orientation;
    String imageUrl;
    // 72 is 8 | 64, so values derived from the classified are recomputed when it changes or on a
    // full bind.
    if ((dirtyFlags & 72) != 0) {
      Property property = null;
      Media media = null;
      if (classified != null) {
        property = classified.getProperty();
        media = classified.getMedia();
      }
      titleText = ClassifiedCards.INSTANCE.getTitleText(classified);
      iconUrl = ClassifiedCards.INSTANCE.getEpcValue(classified);
      Location location = null;
      if (property != null) {
        location = property.getLocation();
      }
      Pictures pictures = null;
      if (media != null) {
        pictures = media.getPictures();
      }
      // TextUtils.isEmpty is true for both null and "", so the icon shows only for a non-empty EPC
      // value.
      iconVisible = !TextUtils.isEmpty(iconUrl);
      // Yields null when the location or its address is missing.
      String postalCode = location != null && location.getAddress() != null ? location.getAddress().getPostalCode() : null;
      List<Item> items = null;
      String baseUrl = null;
      if (pictures != null) {
        items = pictures.getItems();
        baseUrl = pictures.getBaseUrl();
      }
      // The title view is shown only when a postal code exists, whatever the title text is.
      titleVisible = postalCode != null;
      Item mainImage = null;
      // The first picture item is the main image; a null or empty list leaves it null.
      if (items != null && !items.isEmpty()) {
        mainImage = items.get(0);
      }
      orientation = mainImage != null ? mainImage.getOrientation() : null;
      imageUrl = baseUrl + ClassifiedCards.INSTANCE.getItemUrl(mainImage, false);
    } else {
      // These defaults are never pushed to views, because the apply block below tests the same
      // bits.
      titleVisible = false;
      imageUrl = null;
      orientation = null;
      titleText = null;
      iconUrl = null;
    }
    // 80 is 16 | 64; a null handler leaves the page tracking type null.
    if ((dirtyFlags & 80) != 0 && handler != null) {
      pageTrackingType = handler.getScreens();
    }
    if ((dirtyFlags & 72) != 0) {
      // The frame loads the EPC value as its image and is hidden when that value is empty.
      ClassifiedBindings.loadImage(pictureFrame, iconUrl);
      ClassifiedBindings.setVisibleOrGone(pictureFrame, iconVisible);
      ClassifiedBindings.loadPictureWithOrientation(picture, imageUrl, pictureOverlay, orientation);
      this.mainInfoLayout.setClassified(classified);
      this.saveIconLayout.setClassified(classified);
      TextViewBindingAdapter.setText(titleView, titleText);
      ClassifiedBindings.setVisibleOrGone(titleView, titleVisible);
      this.flagsLayout.setClassified(classified);
    }
    // Runs when the handler changes or on a full bind.
    if ((dirtyFlags & 80) != 0) {
      this.mainInfoLayout.setPriceData(handler);
      this.saveIconLayout.setPageTrackingType(pageTrackingType);
    }
    // 96 is 32 | 64.
    if ((dirtyFlags & 96) != 0) {
      this.saveIconLayout.setSaveController(saveController);
    }
    if ((dirtyFlags & 64) != 0) {
      // The click listener is attached only on the first bind; it reads classified and handler
      // at click time.
      this.cardView.setOnClickListener(this.mCallback);
    }
    // Children run after their variables are set above, so they bind the new values in the same
    // pass.
    executeBindingsOn(this.flagsLayout);
    executeBindingsOn(this.saveIconLayout);
    executeBindingsOn(this.mainInfoLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while this binding has unprocessed bits or any of its three children still has pending
    // bindings.
    synchronized(this) {
        if(this.mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.flagsLayout.hasPendingBindings()) {
      return true;
    }
    if (this.saveIconLayout.hasPendingBindings()) {
      return true;
    }
    if (this.mainInfoLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 64; every apply block tests 64, so a full bind covers bits 8, 16
      // and 32.
      this.mDirtyFlags = 64;
    }
    // Children are invalidated too, so their own views rebind on the next pass.
    this.flagsLayout.invalidateAll();
    this.saveIconLayout.invalidateAll();
    this.mainInfoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
    // Local ids 0, 1 and 2 route to the main info, flags and save icon children; any other id
    // returns false.
    switch (localFieldId) {
      case 0:
        return onChangeMainInfoSection((ViewDataBinding6) object, fieldId);
      case 1:
        return onChangeResultFlags((ResultFlagsBinding) object, fieldId);
      case 2:
        return onChangeSaveIcon((SaveIconBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMainInfoSection(ViewDataBinding6 MainInfoSection, int fieldId) {
    // Only field id 0 is handled. Bits 1, 2 and 4 are not tested in executeBindings, but they keep
    // hasPendingBindings true until the next pass clears them.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeResultFlags(ResultFlagsBinding ResultFlags, int fieldId) {
    // Same rule as the main info section, using bit 2.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSaveIcon(SaveIconBinding SaveIcon, int fieldId) {
    // Same rule, using bit 4.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each known id stores its variable, sets one dirty bit and notifies observers; an unknown id
    // returns false and leaves the flags unchanged.
    switch(variableId) {
      case 37:
        this.classified = (Classified) variable;
        synchronized(this) {
          this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(37);
        // Schedules executeBindings so the new classified reaches the views.
        requestRebind();
        return true;
      case 30:
        this.handler = (ClassifiedCards.Handler) variable;
        synchronized(this) {
          this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        requestRebind();
        return true;
      case 120:
        this.saveController = (ClassifiedSaveController) variable;
        synchronized(this) {
          this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(120);
        requestRebind();
        return true;
    }
    return false;
  }
}
