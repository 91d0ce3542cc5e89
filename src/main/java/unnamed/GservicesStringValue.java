/*
 * Extends GservicesValue for a string setting and passes the default value and lookup key straight
 * to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesStringValue extends GservicesValue {
   @Override
   public final Object a() {
      Preconditions.checkNotNull(null);
      String value = (String)this.a;
      throw null;
   }

   public GservicesStringValue(Object defaultValue, String key) {
      super(defaultValue, key);
   }
}
