/*
 * Runnable whose action depends on kind. Kind 0 sets the AtomicBoolean target to true. Any other
 * kind treats the target as a SideSheetBehavior.c and clears its b field. It then calls that
 * object's a method while the drag helper keeps settling, or calls x on the behaviour when the
 * behaviour's h field is 2.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedAction implements Runnable {
    /**
     * Set once in the constructor. Only 0 is singled out; every other value takes the side-sheet
     * path.
     */
    public final int kind;
    public final Object target;

    public DelayedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AtomicBoolean) this.target).set(true);
                return;
            default:
                SideSheetBehavior.c tracker = (SideSheetBehavior.c) this.target;
                tracker.b = false;
                SideSheetBehavior sideSheetBehavior = tracker.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                // A null drag helper skips straight to the h check.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.a(tracker.a);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(tracker.a);
                    return;
                } else {
                    return;
                }
        }
    }
}
