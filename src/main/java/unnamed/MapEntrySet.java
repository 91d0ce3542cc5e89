/*
 * Live Set view of a SortedArrayMap's entries. Every change goes straight to the map, and
 * iteration uses a SortedArrayMapIterator over it. An entry counts as present only when its key
 * maps to an equal value, and add and remove both check this before touching the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
   public final SortedArrayMap map;

   public MapEntrySet(SortedArrayMap var1) {
      super();
      this.map = var1;
   }

   @Override
   public final boolean add(Object var1) {
      Map.Entry var2 = (Map.Entry)var1;
      // An entry whose key holds a different value is not contained, so add overwrites that value
      // through putEntry and returns true.
      if (!this.contains(var2)) {
         Comparable var3 = (Comparable)var2.getKey();
         Object var4 = var2.getValue();
         this.map.putEntry(var3, var4);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object var1) {
      Map.Entry var2 = (Map.Entry)var1;
      Object var4 = this.map.get(var2.getKey());
      Object var3 = var2.getValue();
      return var4 == var3 || var4 != null && var4.equals(var3);
   }

   @Override
   public final Iterator iterator() {
      return new SortedArrayMapIterator(this.map);
   }

   @Override
   public final boolean remove(Object var1) {
      Map.Entry var2 = (Map.Entry)var1;
      // Only a matching key and value removes the key. The right key with another value leaves the
      // map unchanged and returns false.
      if (this.contains(var2)) {
         this.map.remove(var2.getKey());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
