/*
 * Forwards window insets from a container view to each direct child and returns the insets it
 * received, without modifying them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ChildInsetsListener implements ExecutorProvider2
{
    public final com.urbanairship.iam.view.a container;

    public ChildInsetsListener(com.urbanairship.iam.view.a container) 
    {
        this.container = container;
    }

    @Override
    public final WindowInsetsSnapshot onApplyInsets(View view, WindowInsetsSnapshot insets) 
    {
        // Null-checks the view; the view is not otherwise used, since children come from the
        // stored container.
        view.getClass();
        ViewGroup viewGroup = this.container;
        int childCount = viewGroup.getChildCount();
        // Each child receives its own copy of the insets
        for (int i = 0; i < childCount; i++) 
        {
            ViewCompatHelper.dispatchApplyInsets(viewGroup.getChildAt(i), new WindowInsetsSnapshot(insets));
        }
        // The same insets object passed in is returned.
        return insets;
    }
}
