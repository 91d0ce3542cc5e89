/*
 * Walks a zzef byte sequence from front to back as an iterator. The index starts at 0, and the
 * size is read once from zzd() and cached at construction. next() boxes the byte that zza()
 * returns, and remove() is unsupported.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzea;
import com.google.android.gms.internal.auth.zzef;

public final class ByteIterator implements zzea {
   public int index;
   public final int size;
   public final zzef bytes;

   public ByteIterator(zzef bytes) {
      this.bytes = bytes;
      this.index = 0;
      this.size = bytes.zzd();
   }

   @Override
   public final boolean hasNext() {
      int index = this.index;
      int size = this.size;
      boolean available;
      if (index < size) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   @Override
   public final Object next() {
      return this.zza();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final byte zza() {
      int index = this.index;
      if (index < this.size) {
         ++this.index;
         return this.bytes.a(index);
      } else {
         // Past the end, the index is not advanced: Diagnostics.a() runs and 0 is returned.
         Diagnostics.a();
         return 0;
      }
   }
}
