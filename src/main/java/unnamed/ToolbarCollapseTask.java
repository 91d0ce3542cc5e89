/*
 * Collapses the toolbar's expanded action view when run, and does nothing if the toolbar has no
 * presenter or the presenter has no current item.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        androidx.appcompat.view.menu.h menuItem;
        Toolbar.f presenter = toolbar.M;
        if (presenter == null) {
            menuItem = null;
        } else {
            menuItem = presenter.b;
        }
        if (menuItem != null) {
            menuItem.collapseActionView();
        }
    }
}
