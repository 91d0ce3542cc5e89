/*
 * Binds one classified listing to a result card. The constructor maps the inflated views and three
 * included layouts. setVariable stores the classified, position, handler and save controller and
 * sets one dirty bit for each. executeBindings then pushes only the changed parts into the views:
 * the classified drives the images and the included layouts, the handler drives the card border,
 * background and tracking type, and the save controller goes to the save icon layout. Dirty bits
 * are read and written under the instance lock. A tap on the card reaches onClick, which opens the
 * listing with the values held at that moment.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrinia.immoweb.R;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;

import java.util.List;

public final class ClassifiedResultItemBinding extends ClassifiedResultItemBindingBase<MainInfoSectionBinding> implements ClickListener.Listener {
    /**
     * Slot 1, the root constraint layout, holds three included layouts that land in binding slots
     * 4, 5 and 6, out of 8 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    /**
     * Views found by id rather than by binding tag; imageview_item_bg is placed in slot 7 of the
     * bindings array.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public final ClickListener clickListener;
    // Bit flags of the variables and included layouts whose bindings must be re-executed
    public long dirtyFlags;
    /**
     * Held from binding slot 1; its background follows the handler's highlight state.
     */
    public final ConstraintLayout itemRootLayout;
    /**
     * Held from binding slot 0; it receives the click listener and the highlight stroke width.
     */
    public final MaterialCardView resultCard;

    static {
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        ClassifiedResultItemBinding.BINDING_INCLUDES.setIncludes(1, new String[]{"layout_result_flags", "layout_saveicon", "layout_resultitem_maininfosection"}, new int[]{4, 5, 6}, new int[]{R.layout.layout_result_flags, R.layout.layout_saveicon, R.layout.layout_resultitem_maininfosection});
        SPARSE_VIEW_IDS = new SparseIntArray();
        ClassifiedResultItemBinding.SPARSE_VIEW_IDS.put(R.id.imageview_item_bg, 7);
    }

    public ClassifiedResultItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree once and fills an 8-element array indexed as the static
        // block set up; the private constructor then unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ClassifiedResultItemBinding.BINDING_INCLUDES, ClassifiedResultItemBinding.SPARSE_VIEW_IDS));
    }

    private ClassifiedResultItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 7, 3 and 2 are image views and slots 6, 5 and 4 are the included bindings, passed
        // in the order the base constructor takes them.
        super(bindingComponent, root, ((AppCompatImageView) bindings[7]), ((AppCompatImageView) bindings[3]), ((AppCompatImageView) bindings[2]), ((MainInfoSectionBinding) bindings[6]), ((SaveIconBinding) bindings[5]), ((ResultFlagsBinding) bindings[4]));
        // All bits start set; invalidateAll at the end of the constructor replaces them with 128.
        this.dirtyFlags = -1;
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.pictureFrame.setTag(null);
        this.picture.setTag(null);
        ViewDataBinding includedBinding = this.flagsLayout;
        if(includedBinding != null) {
            // Registering each included binding as contained ties its changes back to this binding
            // through onFieldChange.
            setContainedBinding(includedBinding);
        }

        includedBinding = this.saveIconLayout;
        if(includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        this.resultCard = (MaterialCardView) bindings[0];
        this.resultCard.setTag(null);
        this.itemRootLayout = (ConstraintLayout) bindings[1];
        this.itemRootLayout.setTag(null);
        ViewDataBinding mainInfoBinding = this.mainInfoLayout;
        if(mainInfoBinding != null) {
            setContainedBinding(mainInfoBinding);
        }

        // Links the root view to this binding so the binding can be found again from the view.
        this.setRootTag(root);
        // The single callback (id 1) lets the card click reach onClick without a new
        // listener per rebind.
        this.clickListener = new ClickListener(this, 1);
        // Runs after clickListener is assigned, so the first pass, which attaches the listener
        // under bit 128, finds it set.
        this.invalidateAll();
    }

    @Override  // ClickListener.Listener
    public final void onClick(final View view, final int sourceId) {
        // sourceId is ignored because the card is the only click source. The classified, position
        // and handler are read at tap time, so a later setVariable changes what a tap opens
        // without any rebind; position (bit 16) is used only here and has no block in
        // executeBindings.
        ClassifiedNavigator.INSTANCE.openClassifiedFromCard(view, ClassifiedResultItemBinding.this.classified, ClassifiedResultItemBinding.this.position, ClassifiedResultItemBinding.this.handler, CardSize.M_CARD, false);
    }

    @Override  // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setVariable arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Classified classified = ClassifiedResultItemBinding.this.classified;
        ClassifiedCards.Handler handler = ClassifiedResultItemBinding.this.handler;
        ClassifiedSaveController saveController = ClassifiedResultItemBinding.this.saveController;
        // Bits 1, 2 and 4 mark changes in the flags, main info and save icon layouts; 8 is
        // classified, 16 position, 32 handler, 64 save controller, and 128 is set by
        // invalidateAll. Mask 136 is 128|8, so this block runs after a new classified or a full
        // invalidation; e.g. setVariable(37) leaves dirty at 8, and 8 & 136 = 8.
        long classifiedDirty = dirty & 136;
        // Starts true and turns false only when no ad object is found; a null handler leaves
        // highlight null, so the card is drawn unhighlighted.
        boolean highlighted = true;
        int strokeWidth = 0;
        PageTrackingType screens = null;
        Object highlight = null;
        String epcValue;
        boolean epcVisible;
        String pictureUrl;
        Orientation orientation;
        if(classifiedDirty != 0) {
            epcValue = ClassifiedCards.INSTANCE.getEpcValue(classified);
            Media media = classified != null ? classified.getMedia() : null;
            // TextUtils.isEmpty treats null and "" alike, so the frame is shown only for a
            // non-empty EPC value.
            boolean epcEmpty = TextUtils.isEmpty(epcValue);
            Pictures pictures = media != null ? media.getPictures() : null;
            epcVisible = !epcEmpty;
            List<Item> items;
            String baseUrl;
            if(pictures != null) {
                items = pictures.getItems();
                baseUrl = pictures.getBaseUrl();
            }
            else {
                baseUrl = null;
                items = null;
            }

            // Only the first picture is shown. An empty list is treated like a missing one.
            Item item = items != null && !items.isEmpty() ? items.get(0) : null;
            orientation = item != null ? item.getOrientation() : null;
            pictureUrl = baseUrl + ClassifiedCards.INSTANCE.getItemUrl(item, false);
        }
        else {
            // These defaults are never applied to views, because every update that uses them sits
            // behind the same classified mask.
            epcVisible = false;
            epcValue = null;
            pictureUrl = null;
            orientation = null;
        }

        // Mask 160 is 128|32: a new handler or a full invalidation.
        long handlerDirty = dirty & 160;
        int backgroundColor;
        if(handlerDirty != 0) {
            if(handler != null) {
                screens = handler.getScreens();
                highlight = handler.getAd();
            }

            if(highlight == null) {
                highlighted = false;
            }

            // Background colour and stroke width come from the same highlighted flag, so the fill
            // and the border always agree.
            backgroundColor = ClassifiedCards.INSTANCE.getCardBackgroundColor(getRoot().getContext(), highlighted);
            strokeWidth = ClassifiedCards.INSTANCE.getCardStrokeWidth(getRoot().getContext(), highlighted);
        }
        else {
            backgroundColor = 0;
        }

        // Mask 192 is 128|64: a new save controller or a full invalidation.
        long saveControllerDirty = dirty & 192;
        if(classifiedDirty != 0) {
            ClassifiedBindings.loadImage(ClassifiedResultItemBinding.this.pictureFrame, epcValue);
            ClassifiedBindings.setVisibleOrGone(ClassifiedResultItemBinding.this.pictureFrame, epcVisible);
            ClassifiedBindings.loadPictureWithOrientation(ClassifiedResultItemBinding.this.picture, pictureUrl, ClassifiedResultItemBinding.this.pictureOverlay, orientation);
            // The included layouts get the classified here and apply it when they are executed at
            // the end of this pass.
            ClassifiedResultItemBinding.this.flagsLayout.setClassified(classified);
            ClassifiedResultItemBinding.this.saveIconLayout.setClassified(classified);
            ClassifiedResultItemBinding.this.mainInfoLayout.setClassified(classified);
        }

        if(handlerDirty != 0) {
            ClassifiedResultItemBinding.this.flagsLayout.setHandler(handler);
            ClassifiedResultItemBinding.this.saveIconLayout.setPageTrackingType(screens);
            this.resultCard.setStrokeWidth(strokeWidth);
            this.itemRootLayout.setBackground(new ColorDrawable(backgroundColor));
        }

        if(saveControllerDirty != 0) {
            ClassifiedResultItemBinding.this.saveIconLayout.setSaveController(saveController);
        }

        // The listener is the same object on every pass, so it is attached only on a full
        // invalidation.
        if((dirty & 128) != 0) {
            this.resultCard.setOnClickListener(ClassifiedResultItemBinding.this.clickListener);
        }

        // Included bindings run last, after their variables were set above, so they see this
        // pass's values; they run even when this binding had no dirty bits of its own.
        executeBindingsOn(ClassifiedResultItemBinding.this.mainInfoLayout);
        executeBindingsOn(ClassifiedResultItemBinding.this.saveIconLayout);
        executeBindingsOn(ClassifiedResultItemBinding.this.flagsLayout);
    }

    @Override  // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then each included layout, so a pending change
            // in any child keeps the whole item pending.
            if(ClassifiedResultItemBinding.this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.mainInfoLayout.hasPendingBindings()) {
            return true;
        }

        if(this.saveIconLayout.hasPendingBindings()) {
            return true;
        }

        if(this.flagsLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override  // ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 128 rather than ORing it in; 128 is part of masks 136, 160 and 192, so every
            // block runs on the next pass, and each child is invalidated as well.
            ClassifiedResultItemBinding.this.dirtyFlags = 128;
        }

        this.mainInfoLayout.invalidateAll();
        this.saveIconLayout.invalidateAll();
        this.flagsLayout.invalidateAll();
        this.requestRebind();
    }

    @Override  // ViewDataBinding
    public final boolean onFieldChange(final Object object, final int localFieldId, final int fieldId) {
        // Local ids 0, 1 and 2 are the flags, main info and save icon layouts; any other id is
        // reported as unhandled.
        switch(localFieldId) {
            case 0: {
                return this.onChangeFlagsLayout(((ResultFlagsBinding)object), fieldId);
            }
            case 1: {
                return this.onChangeMainInfoLayout(((MainInfoSectionBinding)object), fieldId);
            }
            case 2: {
                return this.onChangeSaveIconLayout(((SaveIconBinding)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override  // ViewDataBinding
    public final boolean setVariable(final int variableId, final Object variable) {
        // Each known id stores the value, sets its own bit, notifies observers and requests a
        // rebind, then returns true; an unknown id returns false and changes nothing.
        if(37 == variableId) {
            this.classified = (Classified) variable;
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(37);
            this.requestRebind();
            return true;
        }

        if(12 == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(12);
            this.requestRebind();
            return true;
        }

        if(30 == variableId) {
            this.handler = (ClassifiedCards.Handler) variable;
            synchronized(this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }

        if(120 == variableId) {
            this.saveController = (ClassifiedSaveController) variable;
            synchronized(this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(120);
            this.requestRebind();
            return true;
        }

        return false;
    }

    private boolean onChangeFlagsLayout(final ResultFlagsBinding binding, final int fieldId) {
        // Field id 0 sets bit 1; executeBindings tests no mask holding this bit, so it only makes
        // hasPendingBindings report true until the next pass.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeMainInfoLayout(final MainInfoSectionBinding binding, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeSaveIconLayout(final SaveIconBinding binding, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }

        return false;
    }
}
