/*
 * Builds one menu item at construction and, on each click, hands it to the wrapper's
 * Window.Callback as a menu selection with feature id 0. The item carries the android.R.id.home
 * id, the CharSequence read from the wrapper as its title, and the wrapper view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarOverflowClickListener implements View.OnClickListener {
    public final ActionItem overflowMenu;
    public final androidx.appcompat.widget.c toolbar;

    public ToolbarOverflowClickListener(androidx.appcompat.widget.c wrapper) {
        this.toolbar = wrapper;
        Context context = wrapper.a.getContext();
        CharSequence title = wrapper.h;
        ActionItem item = new ActionItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.id = android.R.id.home;
        item.title = title;
        this.overflowMenu = item;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.c wrapper = this.toolbar;
        Window.Callback callback = wrapper.k;
        // No item is dispatched when the callback is unset or the wrapper's flag l is false.
        if (callback == null || !wrapper.l) {
            return;
        }
        callback.onMenuItemSelected(0, this.overflowMenu);
    }
}
