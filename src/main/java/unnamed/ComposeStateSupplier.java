/*
 * Supplies an account value from a state holder. Each registered handler may rewrite the value
 * first, and the result is stored back. The fixed fallback is returned when the holder or the
 * resulting value is null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ComposeStateSupplier implements Supplier {
   public final StateHolder stateHolder;
   public final AccountInfo fallbackValue;

   public ComposeStateSupplier(StateHolder stateHolder, AccountInfo fallbackValue) {
      super();
      this.stateHolder = stateHolder;
      this.fallbackValue = fallbackValue;
   }

   @Override
   public final Object get() {
      StateHolder holder = this.stateHolder;
      if (holder != null) {
         SnapshotStateList<Function1<MutableValue, Unit2>> handlers = holder.handlers;
         boolean empty = handlers.isEmpty();
         AccountInfo value = holder.value;
         // Every registered handler may adjust the held value before it is stored back.
         if (!empty) {
            // All handlers share one mutable wrapper, so each one sees the changes made by the
            // handlers before it in list order.
            MutableValue mutableValueV2 = new MutableValue(value);
            int size = handlers.size();
            for (int i = 0; i < size; i++) {
               handlers.get(i).transform(mutableValueV2);
            }
            value = mutableValueV2.value;
         }
         // The value is stored back even when no handler ran; a null result is stored too, and
         // then the fallback is returned.
         holder.value = value;
         if (value != null) {
            return value;
         }
      }
      return this.fallbackValue;
   }
}
