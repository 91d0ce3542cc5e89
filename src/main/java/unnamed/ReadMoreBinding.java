/*
 * Data binding for an expandable description with a read more / read less button. Setters and
 * LiveData observers record dirty bits, which executeBindings later consumes to update the button
 * label, the click listener, the description text and the line limit. The expanded flag and the
 * toggle label live on the view model. A click flips expanded and swaps the label, and those
 * changes return through the registered observers into onFieldChange.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

public final class ReadMoreBinding extends SeeMoreBinding implements ClickListener.Listener {
    /**
     * Dirty bits: 1 is the expanded LiveData changing, 2 the label LiveData, 4 a new view model, 8
     * a new description and 16 a full rebind. The field starts at -1, and invalidateAll in the
     * constructor then replaces it with 16.
     */
    public long dirtyFlags = -1L;

    public final ClickListener clickCallback;

    public ReadMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound views are mapped: index 0 is a ConstraintLayout, 1 the description text and
        // 2 the button, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor.
    private ReadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialTextView) bindings[1]);
        this.readMoreButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // A single listener with id 1 is created here and reused for every click; onClick does not
        // look at the id.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int id) {
        // The expanded flag is read from the binding found on the clicked view, while the new
        // label is written to this binding's own view model.
        CustomerDescriptionViewModel classifiedDetailViewModel = this.viewModel;
        if (classifiedDetailViewModel != null) {
            view.getClass();
            SeeMoreBinding seeMoreBinding = (SeeMoreBinding) DataBindingUtil.findBinding(view);
            CustomerDescriptionViewModel viewModel = seeMoreBinding != null ? seeMoreBinding.viewModel : null;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.expanded;
                if (liveData != null) {
                    Boolean bool = (Boolean) liveData.getValue();
                    // A null expanded value leaves both the state and the label unchanged. If it
                    // was true, the text is collapsing and the label becomes read_more; if it was
                    // false, the label becomes read_less.
                    if (bool != null) {
                        boolean booleanValue = bool.booleanValue();
                        liveData.setValue(!booleanValue);
                        Context context = view.getContext();
                        classifiedDetailViewModel.toggleLabel.setValue(booleanValue ? context.getString(R.string.read_more) : context.getString(R.string.read_less));
                    }
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits for the next rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerDescriptionViewModel classifiedDetailViewModel = this.viewModel;
        Spanned spanned = this.description;
        int maxLines = 0;
        String buttonText = null;
        // 23 = 16|4|2|1, so a full rebind, a new view model or a change to either LiveData starts
        // the LiveData work.
        if ((23 & flags) != 0) {
            // 21 = 16|4|1: expanded is registered and read again after a full rebind, a new view
            // model or a change to the expanded LiveData.
            long expandedFlags = flags & 21;
            if (expandedFlags != 0) {
                LiveData<Boolean> expanded = null;
                if (classifiedDetailViewModel != null) {
                    expanded = classifiedDetailViewModel.expanded;
                }
                updateLiveDataRegistration(0, expanded);
                // safeUnbox turns a null value or a missing LiveData into false, which keeps the
                // text collapsed at 4 lines; true lifts the limit to Integer.MAX_VALUE.
                boolean safeUnbox = safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
                if (expandedFlags != 0) {
                    flags |= safeUnbox ? 64L : 32L;
                }
                maxLines = safeUnbox ? Integer.MAX_VALUE : 4;
            }
            // 22 = 16|4|2. A null or empty label is seeded with read_more before it is read, so
            // the button shows read_more on the first bind.
            if ((flags & 22) != 0) {
                MutableLiveData<String> label = null;
                if (classifiedDetailViewModel != null) {
                    Context context = this.getRoot().getContext();
                    context.getClass();
                    label = classifiedDetailViewModel.toggleLabel;
                    CharSequence charSequence = (CharSequence) label.getValue();
                    if (charSequence == null || charSequence.length() == 0) {
                        label.setValue(context.getString(R.string.read_more));
                    }
                }
                // Slot 1 matches localFieldId 1 in onFieldChange, just as slot 0 used above
                // matches the expanded case.
                updateLiveDataRegistration(1, label);
                if (label != null) {
                    buttonText = (String) label.getValue();
                }
            }
        }
        // 24 = 16|8: the description is bound again only after a full rebind or when a new
        // description is set.
        long descriptionFlags = flags & 24;
        // The listener is attached only on a full rebind (bit 16), since clickCallback is final
        // and never changes.
        if ((flags & 16) != 0) {
            this.readMoreButton.setOnClickListener(this.clickCallback);
        }
        if ((flags & 22) != 0) {
            TextViewBindingAdapter.setText(this.readMoreButton, buttonText);
        }
        if (descriptionFlags != 0) {
            MaterialTextView materialTextView = this.descriptionView;
            materialTextView.getClass();
            // A null description throws NullPointerException here, so a description must be set
            // before any pass that carries bit 8 or 16.
            spanned.getClass();
            SeeMoreBinding seeMoreBinding = (SeeMoreBinding) DataBindingUtil.findBinding(materialTextView);
            materialTextView.setText(spanned);
            // The text is set first, and DescriptionRunnable is then posted to the view's message
            // queue to run after this pass.
            materialTextView.post(new DescriptionRunnable(materialTextView, seeMoreBinding));
        }
        if ((flags & 21) != 0) {
            // This uses the same mask as the branch that computed maxLines, and 21 lies within 23,
            // so the value is always computed whenever this line runs.
            this.descriptionView.setMaxLines(maxLines);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending bits are replaced by 16, and every mask in
            // executeBindings includes 16, so one full pass covers whatever was pending.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the expanded LiveData and 1 the label, matching the registration
        // slots. Only fieldId 0 marks a change.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData label = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        LiveData<?> expanded = (LiveData<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 101 is the view model and 113 the description. Any other id is reported as
        // not handled.
        if (101 == variableId) {
            setViewModel((CustomerDescriptionViewModel) variable);
            return true;
        }
        if (113 != variableId) {
            return false;
        }
        setDescription((Spanned) variable);
        return true;
    }

    @Override
    public final void setViewModel(CustomerDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void setDescription(Spanned description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }
}
