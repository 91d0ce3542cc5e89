/*
 * Writes a multimap value as key-item pairs: for each key of the map from zzb(), every item in its
 * set goes to writer.zza under that key. A null value writes nothing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabe;
import com.google.android.gms.internal.measurement.zzyk;
import com.google.android.gms.internal.measurement.zzyl;

import java.util.Map;
import java.util.Set;

public final class MultimapEntryTransfer extends zzyl {
   @Override
   public final void b(Object value, zzyk writer) {
      zzabe multimap = (zzabe)value;
      if (multimap != null) {
         // Keys are cast to String and value sets to Set, so entries of other types fail with
         // ClassCastException.
         for (Map.Entry entry : (Set<Map.Entry>)multimap.zzb().entrySet()) {
            if (!((Set)entry.getValue()).isEmpty()) {
               for (Object item : (Set)entry.getValue()) {
                  writer.zza((String)entry.getKey(), item);
               }
               continue;
            }
            // an empty value set is still written, with a null value
            writer.zza((String)entry.getKey(), null);
         }
      }
   }

   public MultimapEntryTransfer(String name, Class type, boolean repeated, boolean sensitive) {
      super(name, type, repeated, sensitive);
   }
}
