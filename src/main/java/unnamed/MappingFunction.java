/*
 * Chooses a mapping by kind. Kind 0 builds a CONTACT RemoteDataInfo from the stored Uri and string
 * plus the input string. Any other kind takes an Integer line number, gets that line from a
 * RowSource, and turns each of its items into an IndexedEntry. Each entry pairs a running index
 * with a PackedValue that the stored factory measures from the item's offset and span.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MappingFunction implements Function1 {
   public final Object first;
   public final Object second;
   public final int kind;

   public MappingFunction(int kind, Object first, Object second) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object transform(Object object) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            Uri uri = (Uri) first;
            String argument = (String) second;
            String input = (String) object;
            // String.valueOf turns a null Uri into the text "null" instead of throwing.
            return new RemoteDataInfo(String.valueOf(uri), input, RemoteDataType.CONTACT, argument);
         default:
            RowSource bundlePrefetchRequest = (RowSource) first;
            GridLayout segmentPool = (PooledSegmentFactory) second;
            RowSource.Line line = bundlePrefetchRequest.getLine((Integer) object);
            // For example, firstIndex 5 with spans 2 and 3 gives entries (5, measure(0, 2)) and
            // (6, measure(2, 3)).
            int index = line.firstIndex;
            List<LineItem> items = line.items;
            // The list is presized to the item count, since exactly one entry is added per item.
            ArrayList list = new ArrayList<>(items.size());
            int size = items.size();
            // Pairs each item index with the value measured from its running offset and span.
            int offset = 0;
            for (int i = 0; i < size; i++) {
               // The span is narrowed to int by the cast before it is used as a length and offset.
               int span = (int) items.get(i).span;
               Integer itemIndex = index;
               long measured = segmentPool.measure(offset, span);
               PackedValue packedValue = new PackedValue(measured);
               list.add(new IndexedEntry(itemIndex, packedValue));
               index++;
               offset += span;
            }
            return list;
      }
   }
}
