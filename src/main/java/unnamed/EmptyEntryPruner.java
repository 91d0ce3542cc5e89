/*
 * Syncs a holder's savedValues with the attribute maps in its registries. Each occupied entry's
 * map is stored under its key, or the key is removed when that map is empty. The method returns
 * savedValues, or null when it ends up empty. Registry metadata packs eight one-byte slot flags
 * per long word, and keys and values sit in parallel arrays at group times eight plus slot.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class EmptyEntryPruner implements Function22 {
   @Override
   public final Object invoke(Object first, Object second) {
      SaveScope scope = (SaveScope)first;
      SavedStateHolder2 holder = (SavedStateHolder2)second;
      Map<Object, Map<String, List<Object>>> savedValues = holder.savedValues;
      RegistryMap registries = holder.registries;
      Object[] keys = registries.keys;
      Object[] values = registries.values;
      long[] metadata = registries.metadata;
      // The final metadata word is excluded from the scanned groups; with three words, groups 0
      // and 1 are scanned.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long word = metadata[group];
            // skip groups without any occupied slot
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Gives 8 for groups before the last and 7 for the last, because ~(group -
               // lastGroup) is -1, with its sign bit set, only when they are equal.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  // A clear high bit in the low byte marks the slot as occupied.
                  if ((255L & word) < 128L) {
                     int index = (group << 3) + slot;
                     Object key = keys[index];
                     Map<String, List<Object>> map = ((AttributeSource)values[index]).asMap();
                     if (map.isEmpty()) {
                        savedValues.remove(key);
                     } else {
                        savedValues.put(key, map);
                     }
                  }

                  word >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      return savedValues.isEmpty() ? null : savedValues;
   }
}
