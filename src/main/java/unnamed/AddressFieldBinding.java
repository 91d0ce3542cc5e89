/*
 * Data binding that turns an OuterLocation's type into a localized label for one text view.
 * setVariable and invalidateAll record work in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those flags under the object lock, and only touches the view when one of
 * the two low bits was set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AddressFieldBinding extends AddressFieldBindingBase {
    /**
     * Bit 0x1 is set when the location variable changes and bit 0x2 by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dFlag;
        String label;
        int ordinal;
        Context context;
        // The flags are read and reset together under the lock, so a change that arrives during
        // the update sets a fresh bit for the next rebind.
        synchronized (this) {
            dFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        OuterLocation outerLocation = this.location;
        if ((dFlag & 3L) != 0L && outerLocation != null) {
            context = bindingRoot.getContext();
            // Fails with a NullPointerException if the root has no context.
            context.getClass();
            OuterLocation.LocationType type = outerLocation.type;
            // A null type gives ordinal -1, which falls through to the oops_sorry string like any
            // unmapped entry.
            if (type == null) {
                ordinal = -1;
            } else {
                ordinal = OuterLocation.TypeMappings.$SwitchMap$unnamed$nu0$a[type.ordinal()];
            }
            // Switch-map entries 1 to 5 select postal_code, province, district, locality and
            // region in that order; for example, entry 3 yields the district label.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                label = context.getString(StringIds2.oops_sorry);
                            } else {
                                label = context.getString(StringIds2.region);
                            }
                        } else {
                            label = context.getString(StringIds2.locality);
                        }
                    } else {
                        label = context.getString(StringIds2.district);
                    }
                } else {
                    label = context.getString(StringIds2.province);
                }
            } else {
                label = context.getString(StringIds2.postal_code);
            }
        } else {
            label = null;
        }
        // If a dirty bit is set but location is null, label stays null and that null is still
        // handed to szf.c.
        if ((dFlag & 3L) != 0L) {
            szf.c(textView, label);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false and changes nothing.
        if (37 == variableId) {
            this.location = (OuterLocation) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(37);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(Object localFieldId, int fieldId, int flag) {
        return false;
    }


    public AddressFieldBinding(x94 bindingComponent, View root, TextView textViewView, ConstraintLayout constraintLayoutView) {
        super(bindingComponent, root, textViewView, constraintLayoutView);
    }
}
