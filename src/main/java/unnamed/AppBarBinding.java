/*
 * Abstract view binding for a screen with an app bar, an action button, a nested scroll view and a
 * toolbar, plus a FeedViewModel variable. Subclasses implement setItem to store the item and bind
 * it to these views.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarBinding extends BindingBase {
    public static final int DEFAULT_FLAGS = 0;
    public final AppBarLayout appBarLayout;
    public final MaterialButton actionButton;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    /**
     * Holds the view model most recently given to setItem by a subclass; it is null until then.
     */
    public FeedViewModel item;

    public abstract void setItem(FeedViewModel item);

    public AppBarBinding(BindingComponent mergedComponent, View root, AppBarLayout appBarLayout,
                            MaterialButton actionButton, NestedScrollView scrollView, MaterialToolbar toolbar) {
        super(mergedComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
