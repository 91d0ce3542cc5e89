package unnamed;

import android.view.View;

/**
 * Base binding class that passes the component and root view to BindingBase with 0 and keeps an
 * extra contentView reference; DEFAULT_VALUE is fixed at 0.
 */
public abstract class ViewBindingHolder extends BindingBase {
    public static final int DEFAULT_VALUE;
    public final View contentView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewBindingHolder(BindingComponent bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
