/*
 * Iterator base whose next returns zza(); subclasses supply zza. Calling remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzied;

public abstract class ReadOnlyIterator implements zzied {
   @Override
   public final Object next() {
      return this.zza();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
