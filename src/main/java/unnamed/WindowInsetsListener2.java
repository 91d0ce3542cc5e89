/*
 * Insets listener for an InsetsContainerLayout. It rebuilds the incoming insets with a builder
 * chosen by API level, then dispatches the same rebuilt object to each child in index order
 * through ViewCompatHelper. The value returned is that rebuilt object, not the original
 * windowInsets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsListener2 implements ExecutorProvider2 {
   public final InsetsContainerLayout container;

   public WindowInsetsListener2(InsetsContainerLayout var1) {
      this.container = var1;
   }

   /**
    * Hands children a copy of the incoming insets with the types in mask 519 set to empty, and returns the same
    * value, so they are consumed here.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
      int var3 = Build.VERSION.SDK_INT;
      WindowInsetsCompat.Builder builder;
      // Levels are tested from newest down, so the first match wins. For example, API 33 falls
      // past 36, 35 and 34 to BuilderApi31, and anything below 29 uses BuilderLegacy.
      if (var3 >= 36) {
         builder = new WindowInsetsCompat.BuilderApi36(windowInsets);
      } else if (var3 >= 35) {
         builder = new WindowInsetsCompat.BuilderApi35(windowInsets);
      } else if (var3 >= 34) {
         builder = new WindowInsetsCompat.BuilderApi34(windowInsets);
      } else if (var3 >= 31) {
         builder = new WindowInsetsCompat.BuilderApi31(windowInsets);
      } else if (var3 >= 30) {
         builder = new WindowInsetsCompat.BuilderApi30(windowInsets);
      } else if (var3 >= 29) {
         builder = new WindowInsetsCompat.BuilderApi29(windowInsets);
      } else {
         builder = new WindowInsetsCompat.BuilderLegacy(windowInsets);
      }

      builder.setInsets(519, WindowInsetsSnapshot.EMPTY);
      WindowInsetsCompat insets = builder.build();
      ViewGroup var4 = this.container;

      // The child count is read once, and every index below it receives the same insets object.
      int var5 = var4.getChildCount();
      for (int i = 0; i < var5; ++i) {
         ViewCompatHelper.dispatchApplyWindowInsets(var4.getChildAt(i), insets);
      }

      return insets;
   }
}
