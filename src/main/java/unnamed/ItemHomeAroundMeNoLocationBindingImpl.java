/*
 * Fills the no-location around-me row from the bound HomeSection. setVariable(37) stores the
 * section and sets dirty bit 1, and invalidateAll sets bit 8. Each then requests a rebind, and
 * that rebind later runs executeBindings. executeBindings takes and clears the flags under the
 * lock, reads the section's no-location state, and then sets the action button's clickability and
 * the title and subtitle resources. No observable fields are tracked, so onFieldChange has nothing
 * to react to.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;

/**
 * Data binding for the around-me section shown when no location is available.
 */
public final class ItemHomeAroundMeNoLocationBindingImpl extends ItemHomeAroundMeNoLocationBinding {
    public static final SparseIntArray idToViewIds;
    /**
     * Bit 1 marks a new section and bit 8 a full rebind. The flags start at zero, so nothing is
     * pending until setVariable(37, ...) or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        idToViewIds = new SparseIntArray();
        idToViewIds.put(R.id.appCompatImageView3, 4);
    }

    public ItemHomeAroundMeNoLocationBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, MaterialButton button, TextView textViewView, TextView textViewView1) {
        super(bindingComponent, root, imageView, button, textViewView, textViewView1);
    }

    @Override
    public final void executeBindings() {
        long dFlag;
        boolean enabled;
        Integer titleRes;
        Integer subtitleRes;
        HomeSection.AroundMeNoLocationState.AroundMeState state;
        synchronized (this) {
            // Flags are read and cleared under the lock so a concurrent setVariable is not lost.
            dFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the lock is released. A setVariable that arrives mid-pass sets bit 1 again
        // and triggers another pass, so the change is not lost.
        HomeSection section = this.section;
        enabled = false;
        titleRes = null;
        state = null;
        // Bit 1 is the section variable and bit 8 is invalidateAll; either one causes a rebind.
        if ((dFlag & 9) != 0) {
            HomeSection.AroundMeNoLocationState noLocationState;
            if (section != null) {
                noLocationState = section.getAroundMeNoLocationState();
            } else {
                noLocationState = null;
            }
            // Example: a LOADING state with both resource ids makes the button unclickable and
            // shows both texts. A null no-location state leaves both ids null and the button
            // clickable.
            if (noLocationState != null) {
                state = noLocationState.getState();
                titleRes = noLocationState.getTitleRes();
                subtitleRes = noLocationState.getSubtitleRes();
            } else {
                subtitleRes = null;
                titleRes = null;
            }
            // The button is only clickable when not loading; a null state also counts as
            // clickable.
            if (state != HomeSection.AroundMeNoLocationState.AroundMeState.LOADING) {
                enabled = true;
            }
        } else {
            subtitleRes = null;
        }
        // Same mask as above, so the views are written only when the values were just recomputed,
        // and the null defaults never reach them.
        if ((dFlag & 9L) != 0) {
            actionButton.setClickable(enabled);
            ClassifiedBindings.setTextResourceOrNull(titleView, titleRes);
            ClassifiedBindings.setTextResourceOrNull(subtitleView, subtitleRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty through bit 8 so the next executeBindings binds all fields.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.section = (HomeSection) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(37);
            requestRebind();
        } else {
            // Variables 30 and 120 are accepted but not bound in this layout.
            if (30 == variableId) {
                // These ids return true without touching section or the dirty flags, so binding
                // them never triggers a rebind.
                return variableSet;
            }
            if (120 == variableId) {
                return variableSet;
            } else {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can arrive that needs a rebind.
        return false;
    }
}
