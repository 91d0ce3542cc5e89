/*
 * Handles one selected item: it marks the shared state as changed, takes the items not yet handed
 * over up to that item, and dispatches them together with the item's payload and the arguments
 * bundle. The shared consumed counter makes each later call continue after this item.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class SelectionSnapshotAction implements Transformer2 {
   public final SelectionState state;
   public final ArrayList items;
   public final IntRef consumed;
   public final SelectionDispatcher dispatcher;
   public final Bundle arguments;

   @Override
   public Object transform(Object input) {
      SelectableItem item = (SelectableItem)input;
      item.getClass();
      this.state.changed = true;
      ArrayList items = this.items;
      int index = items.indexOf(item);
      List list;
      if (index != -1) {
         IntRef consumed = this.consumed;
         // Hands over every item from the last consumed position up to and including this one
         list = items.subList(consumed.value, index + 1);
         // Example: with consumed at 2 and the item at index 4, items 2 to 4 are passed and
         // consumed becomes 5; selections must come in increasing index order.
         consumed.value = index + 1;
      } else {
         // An item missing from the list dispatches an empty list and leaves consumed unchanged.
         list = EmptyList.INSTANCE;
      }

      this.dispatcher.dispatch(item.payload, this.arguments, item, list);
      return Unit2.INSTANCE;
   }

   public SelectionSnapshotAction(SelectionState state, ArrayList items, IntRef consumed, SelectionDispatcher dispatcher, Bundle arguments) {
      this.state = state;
      this.items = items;
      this.consumed = consumed;
      this.dispatcher = dispatcher;
      this.arguments = arguments;
   }
}
