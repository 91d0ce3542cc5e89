package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding runtime's base under the name the generated bindings extend (written from
 * SavedClassifiedsBinding's calls): androidx.databinding's ViewDataBinding, whose field-change
 * callback the generated code takes as (object, localFieldId, fieldId).
 */
public abstract class DataBindingBase extends ViewDataBinding {

    protected DataBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(object, localFieldId, fieldId);
    }

    public abstract boolean onFieldChange(Object object, int localFieldId, int fieldId);

    /** The inverse listener of an included binding's property, under the name the generated bindings' listeners extend. */
    public abstract static class ListenerBinding extends PropertyChangedInverseListener {
        public ListenerBinding(int propertyId) {
            super(propertyId);
        }
    }
}
