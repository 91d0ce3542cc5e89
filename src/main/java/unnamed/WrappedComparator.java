/*
 * Adapts a plain Comparator to the zzgzg type. compare, equals, hashCode and toString all defer to
 * the wrapped comparator, so two wrappers are equal exactly when their comparators are equal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzg;

import java.io.Serializable;
import java.util.Comparator;

public final class WrappedComparator extends zzgzg implements Serializable {
   public final Comparator comparator;

   public WrappedComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      return this.comparator.compare(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof WrappedComparator) {
         WrappedComparator that = (WrappedComparator)other;
         return this.comparator.equals(that.comparator);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
