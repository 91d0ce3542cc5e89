/*
 * Action bar built on a Toolbar through a ToolbarWidgetWrapper. Title, navigation, visibility and
 * overflow calls go to the wrapper, and menu events go to the window callback. The options menu is
 * rebuilt lazily: invalidateOptionsMenu posts menuInvalidator for the next animation frame, and it
 * clears the toolbar menu and refills it through onCreatePanelMenu and onPreparePanel. The first
 * getMenu call installs the presenter and menu-builder callbacks that report panel open and close
 * events. onDestroy cancels any pending rebuild.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarBackedActionBar extends BaseActionBar {

    public final ToolbarWidgetWrapper decorToolbar;
    public final Window.Callback windowCallback;
    public final MenuCallback menuCallback;
    public boolean menuReady;
    /**
     * Becomes true once getMenu has installed its callbacks, so they are installed at most once
     * per instance.
     */
    public boolean menuCallbacksSet;
    /**
     * The last visibility sent to listeners; dispatchMenuVisibilityChanged compares against it to
     * drop repeats.
     */
    public boolean lastMenuVisibility;
    public final ArrayList<BaseActionBar.MenuVisibilityListener> menuVisibilityListeners;
    /**
     * Posted by invalidateOptionsMenu and removed by onDestroy; holds the menu rebuild.
     */
    public final Runnable menuInvalidator;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        this.menuVisibilityListeners = new ArrayList<>();
        // Rebuilds the menu contents from the window callback.
        this.menuInvalidator = new Runnable() {
            @Override
            public final void run() {
                ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
                Window.Callback panelCallback = actionBar.windowCallback;
                // getMenu also installs the menu callbacks if this is the first menu access.
                Menu menu = actionBar.getMenu();
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    // Pauses item-change dispatch, so the clear and refill produce a single update
                    // when dispatch restarts instead of one per item.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If creation or preparation returns false, the menu is cleared again and
                    // shown empty rather than half built. onPreparePanel is skipped when creation
                    // fails.
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // The finally block restarts item-change dispatch even if a callback throws.
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            }
        };
        Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                // Sends item clicks to the window callback under panel id 0, the options panel.
                return ToolbarBackedActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
            }
        };
        // A null toolbar throws a NullPointerException here, before the wrapper is built.
        toolbar.getClass();
        ToolbarWidgetWrapper wrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.decorToolbar = wrapper;
        // A null window callback throws here, before it is stored or given to the wrapper.
        callback.getClass();
        this.windowCallback = callback;
        wrapper.mWindowCallback = callback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        wrapper.setWindowTitle(charSequence);
        this.menuCallback = new MenuCallback();
    }

    @Override
    public final boolean closeOptionsMenu() {
        return this.decorToolbar.hideOverflowMenu();
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        Toolbar.ExpandedActionViewMenuPresenter presenter = wrapper.mToolbar.mExpandedMenuPresenter;
        // Collapses only when the toolbar's expanded-view presenter exists and currently holds an
        // expanded item; otherwise it returns false without acting.
        if (presenter != null && presenter.mCurrentExpandedItem != null) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean z) {
        // Notifies listeners only when visibility actually changes; for example, two calls with
        // true notify once.
        if (z != this.lastMenuVisibility) {
            this.lastMenuVisibility = z;
            ArrayList<BaseActionBar.MenuVisibilityListener> arrayList = this.menuVisibilityListeners;
            // The size is read once, so listeners added during the loop are not called on this
            // pass.
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList.get(i).onMenuVisibilityChanged();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.decorToolbar.mDisplayOpts;
    }

    @Override
    public final Context getThemedContext() {
        return this.decorToolbar.mToolbar.getContext();
    }

    @Override
    public final void hide() {
        // 8 is View.GONE, so hiding also removes the toolbar from layout.
        this.decorToolbar.setVisibility(8);
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        View view = wrapper.mToolbar;
        Runnable runnable = this.menuInvalidator;
        // Removing any pending rebuild first means repeated calls within one frame lead to a
        // single rebuild.
        view.removeCallbacks(runnable);
        View toolbarView = wrapper.mToolbar;
        // Reading the registry forces its static initialisation before posting.
        WeakHashMap<View, ViewAnimatorHandle> animators = ViewAnimationRegistry.animators;
        toolbarView.postOnAnimation(runnable);
        // Always reports success; the rebuild itself happens later, on the posted frame.
        return true;
    }

    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void onDestroy() {
        // Stops a posted rebuild from running after the action bar is destroyed.
        this.decorToolbar.mToolbar.removeCallbacks(this.menuInvalidator);
    }

    @Override
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        boolean z = false;
        // With no menu, the shortcut is reported as not handled.
        if (menu != null) {
            boolean z2 = true;
            // Keyboard type 1 is KeyCharacterMap.NUMERIC. A numeric keypad turns qwerty mode off,
            // so shortcuts match numeric keys.
            if (KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() == 1) {
                z2 = false;
            }
            menu.setQwertyMode(z2);
            z = menu.performShortcut(i, keyEvent, 0);
        }
        return z;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the menu opens on key release. The method returns
        // true for every action, consuming the whole key sequence.
        if (keyEvent.getAction() == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.decorToolbar.mToolbar.showOverflowMenu();
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean z) {
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        int i;
        if (z) {
            // 4 is ActionBar.DISPLAY_HOME_AS_UP.
            i = 4;
        } else {
            i = 0;
        }
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // Keeps every other option bit and sets or clears only bit 4. For example, options 10
        // become 14 when enabled, and 14 becomes 10 when disabled.
        wrapper.setDisplayOptions((i & 4) | (wrapper.mDisplayOpts & (-5)));
    }

    @Override
    public final void setHomeActionContentDescription(int i) {
        this.decorToolbar.setNavigationContentDescription(i);
    }

    @Override
    public final void setHomeAsUpIndicator(int i) {
        this.decorToolbar.setNavigationIcon(i);
    }

    @Override
    public final void setHomeAsUpIndicator(Drawable drawable) {
        this.decorToolbar.setNavigationIcon(drawable);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    @Override
    public final void setTitle(int i) {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // A resource id of 0 clears the title instead of looking up a string.
        wrapper.setTitle(i != 0 ? wrapper.mToolbar.getContext().getText(i) : null);
    }

    @Override
    public final void setTitle(String title) {
        this.decorToolbar.setTitle(title);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.decorToolbar.setWindowTitle(charSequence);
    }

    public final Menu getMenu() {
        boolean callbacksSet = this.menuCallbacksSet;
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // The callbacks go on the toolbar, for menu views it creates later, and directly on any
        // menu view that already exists.
        if (!callbacksSet) {
            PresenterCallback presenterCallback = new PresenterCallback();
            MenuModeCallback modeCallback = new MenuModeCallback();
            Toolbar toolbar = wrapper.mToolbar;
            toolbar.mActionMenuPresenterCallback = presenterCallback;
            toolbar.mMenuBuilderCallback = modeCallback;
            ActionMenuView actionMenuView = toolbar.mMenuView;
            if (actionMenuView != null) {
                actionMenuView.mActionMenuPresenterCallback = presenterCallback;
                actionMenuView.mMenuBuilderCallback = modeCallback;
            }
            this.menuCallbacksSet = true;
        }
        // Always returns the toolbar's menu, whether or not the callbacks were just installed.
        return wrapper.mToolbar.getMenu();
    }

    public final class MenuCallback {}

    public final class PresenterCallback implements MenuPresenter.Callback {
        /**
         * Stops re-entry while a close is in progress, so popups are dismissed and onPanelClosed
         * is sent once per close.
         */
        public boolean closingMenu;

        @Override
        public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
            if (!this.closingMenu) {
                this.closingMenu = true;
                ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
                actionBar.decorToolbar.dismissPopupMenus();
                actionBar.windowCallback.onPanelClosed(108, menuBuilder);
                this.closingMenu = false;
            }
        }

        @Override
        public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
            ToolbarBackedActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            // Reports the submenu as handled after telling the window callback it opened.
            return true;
        }
    }

    public final class MenuModeCallback implements MenuBuilder.Callback {
        @Override
        public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            // Item selection is not handled here; item clicks reach the window callback through
            // the toolbar's click listener.
            return false;
        }

        @Override
        public final void onMenuModeChange(MenuBuilder menuBuilder) {
            ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
            Window.Callback callback = actionBar.windowCallback;
            ActionMenuView actionMenuView = actionBar.decorToolbar.mToolbar.mMenuView;
            if (actionMenuView != null) {
                ActionMenuPresenter presenter = actionMenuView.mPresenter;
                // While the overflow popup is showing, a mode change is reported as a panel close.
                // Otherwise the panel is prepared and, if the callback agrees, reported as opened.
                if (presenter != null && presenter.isOverflowMenuShowing()) {
                    callback.onPanelClosed(108, menuBuilder);
                    return;
                }
            }
            if (callback.onPreparePanel(0, null, menuBuilder)) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
    }
}
