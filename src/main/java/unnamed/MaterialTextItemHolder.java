/*
 * Data binding class for a list item made of a LinearLayoutCompat that holds a MaterialTextView.
 * It keeps references to both views and a text field for subclasses to bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextItemHolder extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public String text;
    public final MaterialTextView titleView;

    public MaterialTextItemHolder(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat linearLayoutCompat, MaterialTextView textView) {
        super(dataBindingComponent, view, 0);
        this.container = linearLayoutCompat;
        this.titleView = textView;
    }
}
