/*
 * Both methods synchronize on the instance, so a snapshot never sees a half-replaced list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoundedItemList {
   public final ArrayList items = new ArrayList();

   public final synchronized List<ListEntry> snapshot() {
      // The copy is taken before wrapping, so later replacements never change a snapshot that was
      // already returned.
      return Collections.unmodifiableList(new ArrayList<>(this.items));
   }

   // Keeps at most the first 128 entries of the given list.
   public final synchronized boolean replaceCapped(List<ListEntry> entries) {
      ArrayList list = this.items;
      list.clear();
      if (entries.size() > 128) {
         entries = entries.subList(0, 128);
      }

      // addAll copies the elements, so the caller's list and its subList view are not kept.
      return list.addAll(entries);
   }
}
