/*
 * A FAB callback that, when a is called, shifts the button horizontally by the BottomAppBar's B
 * value for the stored offset. It then hands a new FabTransitionCallback to the button's l method.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabAnimationListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;

    /**
     * The argument given to the bar's B method when the translation is computed.
     */
    public final int offset;

    public BottomAppBarFabAnimationListener(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.offset = i;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.B(this.offset));
        floatingActionButton.l(new FabTransitionCallback(), true);
    }
}
