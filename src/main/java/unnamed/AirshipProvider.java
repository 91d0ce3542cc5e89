/*
 * Supplies a value chosen by kind: kind 0 yields null, and any other kind yields the result of
 * Airship.b().
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.OpenExternalUrlAction;

import java.util.Set;

public final class AirshipProvider implements Supplier2 {
   public final int kind;

   public AirshipProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      // Only 0 is special; negative and other positive kinds both take the default branch.
      switch (this.kind) {
         case 0:
            return null;
         default:
            {
               Set<String> values = OpenExternalUrlAction.c_3;
               return Airship.b();
            }
      }
   }
}
