/*
 * One helper throws an AssertionError whose message is first, base and second joined. The other
 * logs tag plus value through zzeh.zzc under prefix.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeh;

public final class AssertionHelper {
   public static void failWithMessage(Object base, String first, Object second) {
      throw new AssertionError(first + base + second);
   }

   public static void logWithTag(String value, String tag, String prefix) {
      zzeh.zzc(prefix, tag.concat(String.valueOf(value)));
   }
}
