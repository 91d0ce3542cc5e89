/*
 * Binds a public-sale choice to a radio group of two buttons in both directions. setPublicSale
 * stores the value, sets bit 1 and asks for a rebind. executeBindings then checks the only button
 * for TRUE, and the any button for null or FALSE. invalidateAll sets bit 2, and only that pass
 * installs choiceListener, which maps the checked id back to TRUE or null through setPublicSale.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.zenrinia.immoweb.R;

/**
 * Written: layout_search_radiobuttonsonly's generated binding, which the first commit's app mapper names and the tree holds nowhere
 * (made as RadioSearchBinding binds the three-choice group): "only" is TRUE, "any" leaves no filter (null).
 */
public final class LayoutSearchRadioButtonsOnlyBindingImpl extends LayoutSearchRadiobuttonsonlyBinding {
    /**
     * Gives the two buttons slots 1 and 2; slot 0 is the radio group root, and the buttons are not
     * kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radiobutton_search_any, 1);
        sViewsWithIds.put(R.id.radiobutton_search_only, 2);
    }

    public final RadioGroup radioGroup;
    /**
     * Only ever writes TRUE or null, so FALSE reaches the group only through setPublicSale or
     * setVariable.
     */
    private final InverseBindingListener choiceListener;
    /**
     * Bit 1 marks a new value and bit 2 the listener setup; the constructor's invalidateAll
     * replaces -1 with 2.
     */
    private long dirtyFlags = -1L;

    public LayoutSearchRadioButtonsOnlyBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LayoutSearchRadioButtonsOnlyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        radioGroup = (RadioGroup) bindings[0];
        choiceListener = () -> setPublicSale(radioGroup.getCheckedRadioButtonId() == R.id.radiobutton_search_only ? Boolean.TRUE : null);
        radioGroup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPublicSale(Boolean value) {
        publicSale = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 also includes the setup bit, so the first pass checks the button that matches
        // publicSale before the listener is attached.
        if ((flags & 3) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(radioGroup, Boolean.TRUE.equals(publicSale) ? R.id.radiobutton_search_only : R.id.radiobutton_search_any);
        }
        if ((flags & 2) != 0) {
            RadioGroupBindingAdapter.setListeners(radioGroup, null, choiceListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 7) {
            return false;
        }
        setPublicSale((Boolean) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // No observable is registered, so there are no field changes to map.
        return false;
    }
}
