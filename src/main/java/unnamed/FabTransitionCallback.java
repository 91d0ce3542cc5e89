/*
 * A FloatingActionButton.a subclass that BottomAppBarFabAnimationListener passes to the button;
 * its b override only reads the static field BottomAppBar.w0 into a local variable.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransitionCallback extends FloatingActionButton.a {
    public FabTransitionCallback() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void b() {
        int i = BottomAppBar.w0;
    }
}
