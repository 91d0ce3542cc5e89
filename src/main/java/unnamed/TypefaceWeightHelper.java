/*
 * On API 31 and above, returns a copy of the default typeface with its weight shifted by the
 * configuration's font weight adjustment, keeping italics. Otherwise, or when there is nothing to
 * adjust, it returns null.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceWeightHelper {
   public static Typeface adjustTypefaceWeight(Configuration config, Typeface defaultTypeface) {
      if (Build.VERSION.SDK_INT >= 31) {
         int var2 = ConfigurationApi31.getFontWeightAdjustment(config);
         // Integer.MAX_VALUE (undefined) and 0 return null. The new weight is kept within 1 to
         // 1000, e.g. 400 plus 300 gives 700, while 900 plus 300 is held at 1000.
         if (var2 != Integer.MAX_VALUE && var2 != 0 && defaultTypeface != null) {
            return Typeface.create(defaultTypeface, LevelConversionsKt.coerceIn(defaultTypeface.getWeight() + ConfigurationApi31.getFontWeightAdjustment(config), 1, 1000), defaultTypeface.isItalic());
         }
      }

      return null;
   }
}
