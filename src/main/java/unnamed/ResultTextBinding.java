/*
 * Binds a single text variable, id 114, to the result label. setText and setVariable store it, set
 * a dirty bit and request a rebind, and executeBindings later writes it to the label.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public final class ResultTextBinding extends ItemExpandablesectionHeaderBinding {
    /**
     * Bit 1 means the text changed and bit 2 a full rebind. It starts at zero because the
     * constructor never calls invalidateAll.
     */
    public long mDirtyFlags;

    public ResultTextBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout layout, MaterialTextView textView) {
        super(dataBindingComponent, view, layout, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is declined with false.
        if (114 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.mText;
        // Mask 3 covers both bits, so a full rebind writes the text again even if it is unchanged
        // or null.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(resultLabelTextLayout, text);
        }
    }
}
