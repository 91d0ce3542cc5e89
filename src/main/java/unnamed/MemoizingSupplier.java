/*
 * Wraps a supplier so its value is computed at most once. It uses double-checked locking on a
 * volatile delegate, which is set to null after the first computation. toString describes the
 * pending delegate, or the stored value once the delegate is gone.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzgvi;

public final class MemoizingSupplier implements zzgvc {
   public final zzgvi lock = new zzgvi();
   /**
    * Value is written before delegate is set to null, so a thread that reads null from this
    * volatile field also sees that value.
    */
   public volatile zzgvc delegate;
   public Object value;

   public MemoizingSupplier(zzgvc delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final String toString() {
      Object delegate = this.delegate;
      // A null delegate means the value has already been computed, so the text shows that value
      // instead.
      if (delegate == null) {
         String value = String.valueOf(this.value);
         int length = value.length();
         // The extra 25 characters reserve room for the fixed text around the value.
         delegate = StringBuilderHelper.build(new StringBuilder(length + 25), "<supplier that returned ", value, ">");
      }

      String text = delegate.toString();
      int length = text.length();
      return StringBuilderHelper.build(new StringBuilder(length + 19), "Suppliers.memoize(", text, ")");
   }

   // Computes the value once under the lock, then drops the delegate.
   @Override
   public final Object zza_4() {
      if (this.delegate != null) {
         synchronized (this.lock) {
            // The second check is needed because another thread may have finished the computation
            // while this one waited for the lock.
            if (this.delegate != null) {
               Object value = this.value = this.delegate.zza_4();
               this.delegate = null;
               return value;
            }
         }
      }

      return this.value;
   }
}
