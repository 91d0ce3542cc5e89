/*
 * Append-only array builder. zza adds one non-null element, grows the backing array when it is
 * full or copies it when copyRequired is set, and returns itself for chaining.
 */
package unnamed;

import com.google.android.gms.internal.common.zzab;

import java.util.Arrays;

public class ElementArrayBuilder extends zzab {
   public boolean copyRequired;
   public Object[] elements = new Object[4];
   public int size = 0;

   public final ElementArrayBuilder zza(Object element) {
      // A null element throws NullPointerException before anything changes.
      element.getClass();
      int length = this.elements.length;
      int size = this.size;
      int required = size + 1;
      // required is negative only when size + 1 overflows; that case goes to Logger2.fail.
      if (required >= 0) {
         int newArray;
         if (required <= length) {
            newArray = length;
         } else {
            // Grow by half, falling back to the next power of two
            newArray = length + (length >> 1) + 1;
            if (newArray < required) {
               int highestOneBit = Integer.highestOneBit(size);
               newArray = highestOneBit + highestOneBit;
            }

            // Growth that overflows to a negative length is capped at Integer.MAX_VALUE.
            if (newArray < 0) {
               newArray = Integer.MAX_VALUE;
            }
         }

         // copyRequired forces a fresh copy even when no growth is needed, and the flag is cleared
         // afterwards.
         if (newArray > length || this.copyRequired) {
            this.elements = Arrays.copyOf(this.elements, newArray);
            this.copyRequired = false;
         }

         this.elements[this.size++] = element;
         return this;
      }
      Logger2.fail("cannot store more than Integer.MAX_VALUE elements");
      return null;
   }
}
