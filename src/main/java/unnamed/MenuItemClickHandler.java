/*
 * Menu item listener that passes the stored item's action to the presenter's click handler.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final MenuPresenter presenter;
    public final MenuItems.MenuItemModel item;

    public MenuItemClickHandler(MenuPresenter presenter, MenuItems.MenuItemModel item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.presenter.clickHandler.handle(this.item.action);
        // Returning true marks the click as handled.
        return true;
    }
}
