/*
 * Binds one classified card. Setting the classified, the handler or the save controller through
 * setVariable marks a bit in mDirtyFlags. executeBindings later reads and clears those bits under
 * the lock and pushes only the affected values into the background image, the picture and the
 * three included child bindings, then flushes those children. A click on the card goes through
 * mCallback2 to onIndexedClick, which opens the classified with the current handler. The children
 * report their own changes back through onFieldChange, and invalidateAll and hasPendingBindings
 * always cover the children too.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ClassifiedItemBinding extends ItemBindingBase implements OnClickListener.IndexedClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 and 2 mark changes in resultFlags and saveIcon, 4 the classified, 8 the handler, 16
     * the save controller and 32 a full rebind. Starting at -1 sets every bit, so every section
     * runs on the first pass.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView view;
    public final MainInfoSectionBinding mainInfoSection;
    public final OnClickListener mCallback2;

    public ClassifiedItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills an eight-slot array: 0 is the card root, 1 the inner ConstraintLayout,
        // 2 and 3 image views, 4 to 6 the included result-flags, save-icon and main-info bindings,
        // and 7 the id-mapped image view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClassifiedItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        super(dataBindingComponent, root, (AppCompatImageView) views[7], (AppCompatImageView) views[3], (AppCompatImageView) views[2], (SaveIconBinding) views[5], (ResultFlagsBinding) views[4]);
        this.itemBg.setTag(null);
        this.picture.setTag(null);
        ViewDataBinding saveIconBinding = this.saveIcon;
        if (saveIconBinding != null) {
            // Each included child is given this binding as its container, but only when its slot
            // was filled.
            saveIconBinding.mContainingBinding = this;
        }
        this.view = (MaterialCardView) views[0];
        this.view.setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        this.mainInfoSection = (MainInfoSectionBinding) views[6];
        if (this.mainInfoSection != null) {
            this.mainInfoSection.mContainingBinding = this;
        }
        ViewDataBinding resultFlagsBinding = this.resultFlags;
        if (resultFlagsBinding != null) {
            resultFlagsBinding.mContainingBinding = this;
        }
        setRootTag(root);
        // Listener id 1, whose clicks arrive in onIndexedClick.
        this.mCallback2 = new OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the children's afterwards
        // without it; any one of them pending makes the whole card pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.resultFlags.hasPendingBindings()) {
            return true;
        }
        if (this.saveIcon.hasPendingBindings()) {
            return true;
        }
        if (this.mainInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        this.resultFlags.invalidateAll();
        this.saveIcon.invalidateAll();
        this.mainInfoSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // Local field 0 is resultFlags and 1 is saveIcon. Only field id 0 of either counts as a
        // change, setting bit 1 or 2; anything else returns false.
        if (i != 0) {
            if (i == 1) {
                SaveIconBinding saveIconBinding = (SaveIconBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        } else {
            ResultFlagsBinding resultFlagsBinding = (ResultFlagsBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 37, 30 and 120 are the classified, the handler and the save controller. Each one
        // stores its value, sets its own dirty bit, notifies and requests a rebind. An unknown id
        // returns false.
        if (37 == i) {
            this.mClassified = (Classified) obj;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        if (30 == i) {
            this.mHandler = (ClassifiedCards.Handler2) obj;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (120 == i) {
            this.mSaveController = (ClassifiedSaveController) obj;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(120);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str3;
        Orientation orientation;
        Section section;
        // Flags are copied and cleared in one locked step, so changes made during binding set
        // fresh bits for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Classified classified = this.mClassified;
        ClassifiedCards.Handler2 handler2 = this.mHandler;
        ClassifiedSaveController classifiedSaveController = this.mSaveController;
        // 36 is bit 4 plus the full-rebind bit 32. With j = 32 after invalidateAll this section
        // still runs, and a null classified leaves media, pictures, items, item and orientation
        // all null.
        long classifiedDirty = j & 36;
        boolean z = false;
        SectionType sectionType = null;
        if (classifiedDirty != 0) {
            str = ClassifiedCards.getEpcValue(classified);
            Media media;
            if (classified != null) {
                media = classified.getMedia();
            } else {
                media = null;
            }
            boolean empty = TextUtils.isEmpty(str);
            Pictures pictures;
            if (media != null) {
                pictures = media.getPictures();
            } else {
                pictures = null;
            }
            // z is true only when the getEpcValue string is non-empty, and it sets itemBg's
            // visibility below.
            z = !empty;
            List<Item> items;
            String baseUrl;
            if (pictures != null) {
                items = pictures.getItems();
                baseUrl = pictures.getBaseUrl();
            } else {
                baseUrl = null;
                items = null;
            }
            Item item;
            if (items != null && !items.isEmpty()) {
                // Only the first picture is used. An empty items list is treated like a missing
                // one.
                item = items.get(0);
            } else {
                item = null;
            }
            orientation = item != null ? item.getOrientation() : null;
            // str3 combines baseUrl with getItemUrl of the first item and is computed even when
            // both are null.
            str3 = CursorHasRowsAction.concatStrings(baseUrl, ClassifiedCards.getItemUrl(item, false));
        } else {
            str3 = null;
            str = null;
            orientation = null;
        }
        // 40 is handler bit 8 plus 32. A dirty but null handler leaves sectionType and section
        // null, and those nulls are passed on to saveIcon.
        long handlerDirty = j & 40;
        if (handlerDirty != 0 && handler2 != null) {
            sectionType = handler2.screens;
            section = handler2.section;
        } else {
            section = null;
        }
        // 48 is save-controller bit 16 plus 32.
        long j2 = j & 48;
        if (classifiedDirty != 0) {
            ClassifiedBindings.loadImage(this.itemBg, str);
            ClassifiedBindings.setVisibleOrGone(this.itemBg, z);
            ClassifiedBindings.loadPictureWithOrientation(this.picture, str3, this.pictureBackground, orientation);
            this.saveIcon.setClassified(classified);
            this.mainInfoSection.setClassified(classified);
            this.resultFlags.setClassified(classified);
        }
        if (handlerDirty != 0) {
            this.saveIcon.setPageTracking(sectionType);
            this.saveIcon.setSectionType(section);
            this.mainInfoSection.setHandler(handler2);
        }
        if (j2 != 0) {
            this.saveIcon.setSaveController(classifiedSaveController);
        }
        // The listener is attached only on a full rebind, because mCallback2 is final.
        if ((j & 32) != 0) {
            this.view.setOnClickListener(this.mCallback2);
        }
        // The children are flushed on every pass, whatever bits were set, so their own pending
        // changes apply too.
        this.resultFlags.executePendingBindings();
        this.saveIcon.executePendingBindings();
        this.mainInfoSection.executePendingBindings();
    }

    @Override
    public final void onIndexedClick(View clicked, int i) {
        Classified classified = this.mClassified;
        ClassifiedCards.Handler2 handler2 = this.mHandler;
        if (handler2 != null) {
            ClassifiedNavigator.openClassifiedFromHome(clicked, classified, handler2.ad, handler2.section);
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // The three included layouts sit inside view 1 and fill slots 4, 5 and 6 in that order.
        includedLayouts.setIncludes(1, new String[]{"layout_result_flags", "layout_saveicon", "layout_resultitemsmall_maininfosection"}, new int[]{4, 5, 6}, new int[]{R.layout.layout_result_flags, R.layout.layout_saveicon, R.layout.layout_resultitemsmall_maininfosection});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The background view is found by id and takes slot 7, the last of the eight.
        sparseIntArray.put(R.id.imageview_item_bg, 7);
    }
}
