/*
 * Implements MenuItem as an inert placeholder. Every getter returns null, zero or false, and every
 * setter ignores its argument. Each setter returns null rather than the item, so in a chained call
 * such as setTitle(..).setIcon(..) the second call throws a NullPointerException. The item reports
 * itself as not visible, not enabled, not checkable and not checked, and it carries no action
 * view, submenu, intent or listener.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem {
   @Override
   public final boolean collapseActionView() {
      return false;
   }

   @Override
   public final boolean expandActionView() {
      return false;
   }

   @Override
   public final ActionProvider getActionProvider() {
      return null;
   }

   @Override
   public final View getActionView() {
      return null;
   }

   /**
    * Returns the char with code 0 because no alphabetic shortcut is held.
    */
   @Override
   public final char getAlphabeticShortcut() {
      return 0;
   }

   /**
    * Zero equals Menu.NONE, so the item reports no group.
    */
   @Override
   public final int getGroupId() {
      return 0;
   }

   @Override
   public final Drawable getIcon() {
      return null;
   }

   @Override
   public final Intent getIntent() {
      return null;
   }

   /**
    * The id is also Menu.NONE (0), so id comparisons cannot tell this item apart from other items
    * that were added without an id.
    */
   @Override
   public final int getItemId() {
      return 0;
   }

   @Override
   public final ContextMenu.ContextMenuInfo getMenuInfo() {
      return null;
   }

   @Override
   public final char getNumericShortcut() {
      return 0;
   }

   /**
    * Order 0 gives the item no explicit position among its siblings.
    */
   @Override
   public final int getOrder() {
      return 0;
   }

   @Override
   public final SubMenu getSubMenu() {
      return null;
   }

   /**
    * Callers that display or log the title must handle null.
    */
   @Override
   public final CharSequence getTitle() {
      return null;
   }

   @Override
   public final CharSequence getTitleCondensed() {
      return null;
   }

   @Override
   public final boolean hasSubMenu() {
      return false;
   }

   @Override
   public final boolean isActionViewExpanded() {
      return false;
   }

   @Override
   public final boolean isCheckable() {
      return false;
   }

   @Override
   public final boolean isChecked() {
      return false;
   }

   /**
    * The item reports itself as disabled and hidden, so a menu holding it would neither show it
    * nor dispatch clicks to it.
    */
   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   /**
    * Each setter from here on discards its argument and returns null instead of this item.
    */
   @Override
   public final MenuItem setActionProvider(ActionProvider provider) {
      return null;
   }

   @Override
   public final MenuItem setActionView(int resId) {
      return null;
   }

   @Override
   public final MenuItem setActionView(View view) {
      return null;
   }

   @Override
   public final MenuItem setAlphabeticShortcut(char alphaChar) {
      return null;
   }

   @Override
   public final MenuItem setCheckable(boolean checkable) {
      return null;
   }

   @Override
   public final MenuItem setChecked(boolean checked) {
      return null;
   }

   @Override
   public final MenuItem setEnabled(boolean enabled) {
      return null;
   }

   @Override
   public final MenuItem setIcon(int iconRes) {
      return null;
   }

   @Override
   public final MenuItem setIcon(Drawable icon) {
      return null;
   }

   @Override
   public final MenuItem setIntent(Intent intent) {
      return null;
   }

   @Override
   public final MenuItem setNumericShortcut(char numericChar) {
      return null;
   }

   @Override
   public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
      return null;
   }

   @Override
   public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
      return null;
   }

   @Override
   public final MenuItem setShortcut(char numericChar, char alphaChar) {
      return null;
   }

   /**
    * The interface declares this setter void, so the body has nothing to return and does nothing.
    */
   @Override
   public final void setShowAsAction(int actionEnum) {
   }

   @Override
   public final MenuItem setShowAsActionFlags(int actionEnum) {
      return null;
   }

   @Override
   public final MenuItem setTitle(int title) {
      return null;
   }

   @Override
   public final MenuItem setTitle(CharSequence title) {
      return null;
   }

   @Override
   public final MenuItem setTitleCondensed(CharSequence title) {
      return null;
   }

   @Override
   public final MenuItem setVisible(boolean visible) {
      return null;
   }
}
