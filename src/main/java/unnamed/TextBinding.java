/*
 * Base for data bindings around one MaterialTextView, passing zero tracked fields to
 * ViewDataBinding; subclasses decide what setText does with the text.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBinding extends ViewDataBinding {
    public String text;
    public final MaterialTextView textView;

    public TextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
