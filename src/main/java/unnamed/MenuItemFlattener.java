/*
 * Flattens a menu into one list in which each submenu header is followed by its children and a
 * trailing EmptyMenuItem separator, counting the items as it goes. rebuild() clears and refills
 * both the list and the counters; the constructor runs it once, and it can be called again to
 * refresh. getItem indexes the flattened list.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemFlattener {
    public final androidx.appcompat.view.menu.f menu;
    public final ArrayList items;
    /**
     * Counts top-level leaves and submenu children, but not submenu headers.
     */
    public int totalItems = 0;
    public int visibleItems = 0;
    /**
     * Counts only visible top-level items that have no submenu.
     */
    public int visibleLeafItems = 0;


    public MenuItemFlattener(androidx.appcompat.view.menu.f menu) {
        this.menu = menu;
        this.items = new ArrayList();
        rebuild();
    }

    public final MenuItem getItem(int index) {
        return (MenuItem) this.items.get(index);
    }

    public final void rebuild() {
        this.items.clear();
        this.totalItems = 0;
        this.visibleItems = 0;
        this.visibleLeafItems = 0;
        for (int i = 0; i < this.menu.f.size(); i++) {
            MenuItem item = this.menu.getItem(i);
            if (item.hasSubMenu()) {
                ArrayList arrayList = this.items;
                // A separator goes in before a visible submenu only when the list is non-empty and
                // does not already end with one, so separators never stack and the list never
                // starts with one.
                if (!arrayList.isEmpty() && !(ListUtils.fromEnd(1, arrayList) instanceof EmptyMenuItem)) {
                    if (item.isVisible()) {
                        arrayList.add(new EmptyMenuItem());
                    }
                }
                arrayList.add(item);
                Menu subMenu = item.getSubMenu();
                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem item2 = subMenu.getItem(i2);
                    // Children of a hidden submenu are set hidden on the menu items themselves,
                    // which keeps them out of visibleItems.
                    if (!item.isVisible()) {
                        item2.setVisible(false);
                    }
                    arrayList.add(item2);
                    this.totalItems++;
                    if (item2.isVisible()) {
                        this.visibleItems++;
                    }
                }
                // Every submenu, visible or not, gets a trailing separator.
                arrayList.add(new EmptyMenuItem());
            } else {
                this.items.add(item);
                this.totalItems++;
                if (item.isVisible()) {
                    this.visibleItems++;
                    this.visibleLeafItems++;
                }
            }
        }
        ArrayList arrayList2 = this.items;
        // A final separator is dropped: [A, Sub(B)] first becomes A, separator, Sub, B, separator,
        // and ends as A, separator, Sub, B, with totalItems 2 and visibleLeafItems 1 when all are
        // visible.
        if (arrayList2.isEmpty() || !(ListUtils.fromEnd(1, arrayList2) instanceof EmptyMenuItem)) {
            return;
        }
        arrayList2.remove(arrayList2.size() - 1);
    }
}
