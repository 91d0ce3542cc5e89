/*
 * Serves two roles over one target: execute runs it as a guarded operation, while
 * onApplyWindowInsets treats it as a layout and hands the insets to its children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsApplier implements ExecutorProvider2, SynchronizationGuard.CriticalSection {
    public final Object target;

    public WindowInsetsApplier(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object execute() {
        return ((GuardedOperation) this.target).perform();
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewGroup container = (InsetsDispatchingLayout) this.target;
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child gets the same insets object, whatever the others return, and the
            // original insets are returned.
            ViewCompatHelper.dispatchApplyInsets(container.getChildAt(i), insets);
        }
        return insets;
    }
}
