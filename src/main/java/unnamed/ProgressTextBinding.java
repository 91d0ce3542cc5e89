/*
 * Binds the text resource of a LabelModel to one TextView. setLabel, which setVariable also
 * reaches with id 17, stores the label and sets dirty bit 1. invalidateAll sets bit 2, and both
 * request a rebind. executeBindings snapshots and clears the flags under the lock and writes the
 * text when either bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ProgressTextBinding extends LabelBindingBase {
    /**
     * Bit 1 means a new label and bit 2 a full invalidation.
     */
    public long dirtyFlags;

    public ProgressTextBinding(DataBindingComponent componentContext, View root_view, TextView textView) {
        super(componentContext, root_view, textView);
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LabelModel showProgress = label;
        long mask = localDirtyFlags & 3L;
        int progress = 0;
        if (mask != 0L && showProgress != null) {
            // A null label leaves progress at 0, which clears the text.
            progress = showProgress.textRes;
        }
        if (mask != 0L) {
            // Android never assigns resource id 0, so 0 stands for no text: a label whose textRes
            // is 0 clears the view.
            if (progress != 0) {
                textView.setText(progress);
            } else {
                textView.setText((CharSequence) null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object value, int fieldId, int index) {
        // No observable fields are bound, so changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int field_id, Object data) {
        if (17 == field_id) {
            setLabel((LabelModel) data);
            return true;
        }
        return false;
    }

    @Override
    public final void setLabel(LabelModel newLabel) {
        label = newLabel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
