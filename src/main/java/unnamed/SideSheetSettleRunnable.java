/*
 * A deferred action that, when run, passes the stored state to sheet.z for the sheet's current
 * view, with false as the third argument. The view is looked up through sheet.p only when the
 * action runs, not when it is created.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetSettleRunnable(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final void run() {
        int x = SideSheetBehavior.x;
        View sheetView;
        Reference viewRef = this.sheet.p;
        // If the reference is null or its view is gone, run does nothing.
        if (viewRef != null) {
            sheetView = (View) viewRef.get();
        } else {
            sheetView = null;
        }
        if (sheetView != null) {
            this.sheet.z(sheetView, this.state, false);
        }
    }
}
