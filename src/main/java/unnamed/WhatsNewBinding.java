/*
 * Binds the what's-new screen: a button, a body text and two included item layouts show the view
 * model's content. A click on the button stores a preference flag and asks the view model to
 * dismiss. Changes arrive as bits in dirtyFlags, set by setViewModel, onFieldChange and
 * invalidateAll. executeBindings takes and clears those bits, rebinds only what they cover, and
 * then always runs the two item bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class WhatsNewBinding extends WhatsNewBindingBase implements ClickCallback.Listener {

    public static final BaseBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are seven binding slots: layout slot 1 includes item_whatsnew twice, filling slots
        // 4 and 5, and VIEW_ID_MAP puts the image view in slot 6.
        INCLUDES = new BaseBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1,
                new String[] {"item_whatsnew", "item_whatsnew"},
                new int[] {4, 5},
                new int[] {
                        LayoutResourceIds.item_whatsnew,
                        LayoutResourceIds.item_whatsnew
                });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds4.imageView, 6);
    }

    public final ClickCallback clickListener;
    /**
     * The bits are: 0x1 content changed, 0x2 and 0x4 an item binding changed, 0x8 a new view
     * model, and 0x10 a full rebind. The starting value of -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public WhatsNewBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                BaseBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private WhatsNewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slots 5 and 4 are the second and first items, and slot 2 is the
        // body text; slots 0 and 1 are the two ConstraintLayouts whose tags are cleared below.
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (ItemWhatsNewBinding) bindings[5],
                (ItemWhatsNewBinding) bindings[4],
                (MaterialTextView) bindings[2]);

        actionButton.setTag(null);

        ItemWhatsNewBinding secondItem = this.secondItemBinding;
        if (secondItem != null) {
            secondItem.containingBinding = this;
        }

        ItemWhatsNewBinding firstItem = this.firstItemBinding;
        if (firstItem != null) {
            firstItem.containingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        ((ConstraintLayout) bindings[1]).setTag(null);

        bodyTextView.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new ClickCallback(this, 1);
        // This call runs after clickListener exists, because the 0x10 bit it sets makes the first
        // executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The source id is ignored, and with no view model the click does nothing. The preference
        // write uses apply, so it is saved in the background.
        WhatsNewViewModel viewModel = this.viewModel;
        if(null != viewModel) {
            PreferenceUtils.getPreferences(viewModel.context)
                    .edit()
                    .putBoolean("WHATS_NEW_ALREADY_SHOWN_V4.0", true)
                    .apply();
            viewModel.dismissEvent.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change made during binding sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableValue2<WhatsNewViewModel.Content> contentState = null;
        String buttonText = null;
        ArrayList<WhatsNewViewModel.Content.Item> items = null;
        String bodyText = null;

        WhatsNewViewModel viewModel  = this.viewModel;

        WhatsNewViewModel.Content.Item secondItem = null;
        WhatsNewViewModel.Content.Item firstItem = null;
        // The mask 0x19 covers content (0x1), a new view model (0x8) and a full rebind (0x10). For
        // example, 0x8 & 0x19 is 0x8, so the texts rebind, while an item-only 0x2 & 0x19 is 0 and
        // skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.contentState
                contentState = viewModel.contentState;
            }
            updateRegistration(0, contentState);
            WhatsNewViewModel.Content content = contentState != null
                    ? (WhatsNewViewModel.Content) contentState.value
                    : null;

            if(content != null) {
                buttonText = content.buttonText;
                items = content.items;
                bodyText = content.bodyText;
            }

            if(items != null) {
                secondItem = (WhatsNewViewModel.Content.Item) BaseBinding.getFromList(1, items);
                firstItem = (WhatsNewViewModel.Content.Item) BaseBinding.getFromList(0, items);
            }
        }

        // Only invalidateAll sets 0x10, so the listener is attached on full rebinds alone.
        if ((dirtyFlags & 0x10L) != 0) {
            actionButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextBindings.setText(actionButton, buttonText);
            secondItemBinding.setItem(secondItem);
            firstItemBinding.setItem(firstItem);
            TextBindings.setText(bodyTextView, bodyText);
        }

        // The included bindings run on every pass, even when none of this binding's bits are set.
        firstItemBinding.executePendingBindings();
        secondItemBinding.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(Object object, int fieldId, int state) {
        switch (fieldId) {
            case 0 :
                ObservableValue2<WhatsNewViewModel.Content> contentState = (ObservableValue2<WhatsNewViewModel.Content>)object;
                // Only state 0 marks a bit and returns true; other states and unknown field ids
                // return false and leave the flags unchanged.
                if (state == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x00000001;
                    }
                    return true;
                }
                break;
            case 1 :
                ItemWhatsNewBinding itemBinding1 = (ItemWhatsNewBinding)object;
                if (state == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x00000002;
                    }
                    return true;
                }
                break;
            case 2 :
                ItemWhatsNewBinding itemBinding2 = (ItemWhatsNewBinding)object;
                if (state == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x00000004;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits, but 0x10 lies inside the 0x19 mask,
            // so the content still rebinds in full.
            dirtyFlags = 0x10L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 120 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if(120 == variableId) {
            setViewModel((WhatsNewViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(WhatsNewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
