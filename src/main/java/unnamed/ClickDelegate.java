/*
 * View click listener that forwards every click to the held target's handleClick, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickTarget target;

    public ClickDelegate(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.handleClick();
    }
}
