/*
 * A set view over a map's keys. Membership, emptiness and size are read live from the map on each
 * call. The constructor throws NullPointerException on a null map.
 */
package unnamed;

import java.util.Map;

public class MapKeySet3 extends AbstractSetBase {
   public final Map map;

   public MapKeySet3(Map map) {
      map.getClass();
      this.map = (Map)map;
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
