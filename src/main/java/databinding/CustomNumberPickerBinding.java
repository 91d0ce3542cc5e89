/*
 * Binds the number picker's three child views. inflate adds the layout to a required parent, then
 * bind looks the views up by id under the chosen root and wraps them in one object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zenrinia.immoweb.R;

/**
 * View binding of layout_numberpicker_all: minus button, value text, plus button.
 */
public final class CustomNumberPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button decrementButton;
    public final TextView valueText;
    public final Button incrementButton;

    private CustomNumberPickerBinding(LinearLayout rootView, Button decrementButton, TextView valueText,
            Button incrementButton) {
        this.rootView = rootView;
        this.decrementButton = decrementButton;
        this.valueText = valueText;
        this.incrementButton = incrementButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** With attachToParent the merged views become the parent's own children, so the parent is the root. */
    public static CustomNumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent fails at once, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        View root = inflater.inflate(R.layout.layout_numberpicker_all, parent, attachToParent);
        // With attachToParent, inflate returns the parent itself, so binding it means the parent
        // must be a LinearLayout or the cast in bind throws; without it, the layout's own root is
        // bound.
        return bind(attachToParent ? parent : root);
    }

    public static CustomNumberPickerBinding bind(View root) {
        // findViewById returns null for an id it cannot find, so a root lacking one of these ids
        // yields a binding with a null field instead of failing here.
        return new CustomNumberPickerBinding((LinearLayout) root,
                root.findViewById(R.id.button_minus_customnumberpicker),
                root.findViewById(R.id.button_middle_customnumberpicker),
                root.findViewById(R.id.button_plus_customnumberpicker));
    }
}
