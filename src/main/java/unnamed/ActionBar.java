/*
 * Abstract base for an action bar. Most methods are defaults that return false or null, or do
 * nothing, so a subclass overrides only what it supports. getDisplayOptions, invalidateMenu,
 * setSubtitle, setTitle and setTitleVisible are abstract and must be implemented. A nested
 * LayoutParams adds a gravity field to margin layout params, and a nested listener interface
 * declares a single toggle callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;

public abstract class ActionBar {
    public ActionBar() {
        super();
    }

    public boolean collapseActionView() {
        return false;
    }

    public abstract int getDisplayOptions();

    /**
     * The default returns null, so callers must handle a missing context unless a subclass
     * overrides this.
     */
    public Context getThemedContext() {
        return null;
    }

    public boolean hasExpandedMenu() {
        return false;
    }

    public boolean hasMenuButton() {
        return false;
    }

    public abstract void invalidateMenu();

    public boolean isShowingMenu() {
        return false;
    }

    public void onConfigurationChanged() {
    }

    /**
     * Returns false by default, so the key event is reported as unhandled.
     */
    public boolean onKeyDown(KeyEvent event) {
        return false;
    }

    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return false;
    }

    public void onPanelClosed() {
    }

    public void setDisplayOptions(int p1) {
    }

    public void setHomeAsUpIndicatorEnabled(boolean display) {

    }

    public void setHomeEnabled(boolean enabled) {
    }

    public void setIcon(Drawable icon) {
    }

    public void setNavigationMode(int p1) {
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
    }

    public abstract void setSubtitle(int resId);

    public abstract void setTitle(String title);

    public abstract void setTitleVisible(boolean visible);

    public void setWindowTitle(CharSequence title) {
    }

    /**
     * The default returns null, so no action mode is started unless a subclass overrides this.
     */
    public ActionMode2 startActionMode(AppCompatDelegateImpl.c callback) {
        return null;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        /**
         * Gravity is first reset and then copied, so the copy ends with the same gravity as
         * source.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }

        /**
         * Generic params carry no gravity, so it stays 0.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }

        /**
         * Gravity keeps the int field default of 0.
         */
        public LayoutParams(int p1, int p2) {
            super(p1, p2);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    public interface OnMenuVisibilityListener {
        void onToggle();
    }
}
