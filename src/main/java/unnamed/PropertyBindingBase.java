/*
 * Abstract data binding base for a property row that holds an icon view and three text views as
 * plain Object fields, plus an item slot that nothing here sets.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PropertyBindingBase extends ViewDataBinding {

    public Object item;

    public Object propertyTypeIcon;

    public Object propertyTypeTitle;

    public Object propertyTypeValue;

    public Object propertyTypeDetail;

    public PropertyBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView propertyTypeIcon, MaterialTextView propertyTypeTitle, MaterialTextView propertyTypeValue, MaterialTextView propertyTypeDetail) {
        // Passes zero as the observed field count, so this form tracks no observable fields.
        super(bindingComponent, view, 0);
        this.propertyTypeIcon = propertyTypeIcon;
        this.propertyTypeTitle = propertyTypeTitle;
        this.propertyTypeValue = propertyTypeValue;
        this.propertyTypeDetail = propertyTypeDetail;
    }

    /**
     * Leaves the icon and text fields null, so a subclass using this form must fill them before
     * use.
     */
    public PropertyBindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
