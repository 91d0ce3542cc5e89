/*
 * On every click, passes the state fixed at construction to the saved behavior's w and returns
 * true, so the click counts as consumed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetClickListener implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetClickListener(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override // unnamed.ViewCommand
    public final boolean onClick(View view) {
        int i = SideSheetBehavior.x;
        behavior.w(state);
        return true;
    }
}
