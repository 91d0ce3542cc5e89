/*
 * Inflates activity_register and keeps its root LinearLayout and toolbar, so a caller can set the
 * content view from getRoot and reach the toolbar without looking it up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.zenrinia.immoweb.R;

/**
 * View binding of activity_register: the toolbar above the fragment container.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityRegisterBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root itself; the cast requires the
        // layout's root to be a LinearLayout.
        View root = inflater.inflate(R.layout.activity_register, null, false);
        return new ActivityRegisterBinding((LinearLayout) root, root.findViewById(R.id.toolbar));
    }
}
