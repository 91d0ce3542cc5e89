/*
 * Data binding for a sponsored result item. The setters for text and url store the value, set a
 * dirty bit, notify listeners and request a rebind. executeBindings takes and clears the dirty
 * bits under the lock, and then, if text, url or a full invalidate is pending, attaches a new
 * SponsoredClickListener with the current text and url to the image view's parent. All changes to
 * dirtyFlags happen inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.immoweb.R;

public final class SponsoredBinding extends IncludedResultItemSectionBinding {
    /**
     * Maps the sponsored text view's id to binding slot 2; it is filled once in the static
     * initializer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a text change, bit 4 a url change, and bit 8 a full invalidate; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.textview_sponsored_text, 2);
    }

    public SponsoredBinding(DataBindingComponent component, View root, ImageView imageView, LinearLayout layout) {
        super(component, root, imageView, layout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during a rebind sets its
            // bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        String url = this.url;
        // 13 is 1 | 4 | 8, so any pending bit rebuilds the listener; for example, flags 4 gives 4
        // & 13 = 4 and the listener is rebuilt.
        if ((13L & flags) != 0L) {
            ImageView imageView = this.imageView;
            ((ViewGroup) imageView.getParent()).setOnClickListener(new SponsoredClickListener(imageView, text, url));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any other pending bits; bit 8 alone still
            // passes the mask of 13, so one pass rebinds everything.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Id 2 sets text and id 1 sets url. Id 98 is accepted without changing anything, and any
        // other id returns false.
        if (2 == variableId) {
            this.setText((String) value);
            handled = true;
        } else if (98 == variableId) {
            handled = true;
        } else if (1 == variableId) {
            this.setUrl((String) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        // Notifies with id 1, the same id setVariable uses for url; setText uses id 2 in the same
        // way.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
