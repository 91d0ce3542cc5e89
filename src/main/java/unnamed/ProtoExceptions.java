/*
 * Throws the protocol message invalid-wire-type exception from a method that declares no checked
 * exceptions, by passing it through the generic-cast rethrow below.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.internal.zzadn;

public final class ProtoExceptions {
   public static void throwInvalidWireType() {
      try {
         throw new zzadn("Protocol message tag had invalid wire type.");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
