package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When the flag arrives, gives the owner's recycler view a fresh units adapter.
 */
public final class ClassifiedUnitListBinder implements Transformer2 {
   public final ClassifiedDetailHandler owner;

   public ClassifiedUnitListBinder(ClassifiedDetailHandler owner) {
      this.owner = owner;
   }

   @Override
   public final Object transform(Object value) {
      ((Boolean) value).getClass();
      ClassifiedDetailHandler owner = this.owner;
      ViewDataBindingBase binding = owner.binding;
      binding.getClass();
      RecyclerView recyclerView = binding.layout.recyclerView;
      int rowLayout = ResourceIds4.item_classifiedunit_row;
      // Replaces any earlier adapter, so each call rebinds the list from scratch.
      recyclerView.setAdapter(new ClassifiedUnitsAdapter(owner, rowLayout));
      return Unit2.INSTANCE;
   }
}
