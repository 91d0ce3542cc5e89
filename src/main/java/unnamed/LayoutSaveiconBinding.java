/*
 * Data binding for a save icon. Each of the four setters stores its variable, sets a dirty bit,
 * notifies the property and requests a rebind; executeBindings then applies only what changed. The
 * bits are 1 sectionType, 2 classified, 4 pageTrackingType, 8 saveController, and 16 for
 * invalidateAll. The checked state and content description depend only on classified, while the
 * click listener is rebuilt when any bit is set. Every read or write of dirtyFlags happens under
 * the object's lock.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.UserInfo;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.customviews.CheckableImageView;

public final class LayoutSaveiconBinding extends SaveIconBinding {
    /**
     * Dirty bits waiting for the next executeBindings; zero means nothing is pending.
     */
    public long dirtyFlags;

    @Override
    public final void setSaveController(ClassifiedSaveController saveController) {
        this.saveController = saveController;
        synchronized (this) {
            // Bit 8 is outside the 0x12 mask, so a new controller on its own only rebuilds the
            // click listener.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionType sectionType = this.sectionType;
        Classified classified = this.classified;
        PageTrackingType pageTrackingType = this.pageTrackingType;
        ClassifiedSaveController classifiedSaveController = this.saveController;
        Boolean isBookmarked = null;
        String contentDescription;
        int bookmarkUnknown;
        long classifiedDirty;
        // 0x1f covers all five bits, and 0x12 means classified changed or everything was
        // invalidated. For example, after setPageTrackingType alone, 4 & 0x12 is 0 and this block
        // is skipped.
        if ((dirtyFlags & 0x1fL) != 0L && (classifiedDirty = dirtyFlags & 0x12L) != 0L) {
            UserInfo userInfo;
            if (classified != null) {
                userInfo = classified.getUserInfo();
            } else {
                userInfo = null;
            }
            Context context = getRoot().getContext();
            context.getClass();
            // classified may be null here, and then no description is built.
            UserInfo currentUserInfo = userInfo;
            Boolean currentBookmarked;
            if (currentUserInfo != null) {
                currentBookmarked = currentUserInfo.isBookmarked();
            } else {
                currentBookmarked = null;
            }
            // A bookmarked classified gets the "unsaved" text plus its type label, any other
            // non-null classified gets the "save" text plus the label, and a null classified gets
            // no description.
            contentDescription = classified == null ? null : currentBookmarked != null && currentBookmarked.booleanValue()
                    ? context.getString(R.string.unsaved) + " " + ClassifiedCards.INSTANCE.getTypeLabel(context, classified)
                    : context.getString(R.string.save) + " " + ClassifiedCards.INSTANCE.getTypeLabel(context, classified);
            if (userInfo != null) {
                isBookmarked = userInfo.isBookmarked();
            }
            if (isBookmarked == null) {
                // bookmarkUnknown is 1 when there is no user info or no bookmark value, which
                // leaves the button unchecked.
                bookmarkUnknown = 1;
            } else {
                bookmarkUnknown = 0;
            }
            if (classifiedDirty != 0L) {
                // Bits 32 and 64 only record which bookmark case was taken; both lie outside the
                // masks tested below and are never stored back.
                dirtyFlags |= bookmarkUnknown != 0 ? 64L : 32L;
            }
        } else {
            contentDescription = null;
            bookmarkUnknown = 0;
        }
        long classifiedChanged = 0x12L & dirtyFlags;
        // The unboxing is reached only when bookmarkUnknown is 0 inside the classified branch,
        // which means isBookmarked was set.
        boolean checked = classifiedChanged != 0L && bookmarkUnknown == 0 ? isBookmarked.booleanValue() : false;
        if (classifiedChanged != 0L) {
            this.saveButton.setChecked(checked);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.saveButton.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0L) {
            CheckableImageView saveButton = this.saveButton;
            saveButton.getClass();
            // The new listener captures the current four variables, which is why it is rebuilt
            // after any of them changes.
            saveButton.setOnClickListener(new CardSaveClickListener(pageTrackingType, classifiedSaveController, classified, saveButton, sectionType));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing it drops the single bits, since 16 alone already
            // makes every section run.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids match the ones passed to notifyPropertyChanged in the setters; an unknown id
        // changes nothing and returns false.
        if (100 == variableId) {
            setSectionType((SectionType) variable);
            return true;
        }
        if (37 == variableId) {
            setClassified((Classified) variable);
            return true;
        }
        if (25 == variableId) {
            setPageTrackingType((PageTrackingType) variable);
            return true;
        }
        if (120 == variableId) {
            setSaveController((ClassifiedSaveController) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPageTrackingType(PageTrackingType pageTrackingType) {
        this.pageTrackingType = pageTrackingType;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setClassified(Classified classified) {
        this.classified = classified;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setSectionType(SectionType sectionType) {
        this.sectionType = sectionType;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    public LayoutSaveiconBinding(DataBindingComponent dataBindingComponent, View view, CheckableImageView checkableImageView) {
        super(dataBindingComponent, view, checkableImageView);
    }
}
