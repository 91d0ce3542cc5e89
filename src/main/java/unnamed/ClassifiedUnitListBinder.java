package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.immoweb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassifiedUnitListBinder implements Function1<Object, Unit> {
   public final ClassifiedDetailHandler owner;

   public ClassifiedUnitListBinder(ClassifiedDetailHandler owner) {
      this.owner = owner;
   }

   @Override
   public final Unit invoke(Object value) {
      ((Boolean) value).getClass();
      ClassifiedDetailHandler owner = this.owner;
      ClassifiedDetailFragmentBinding binding = owner.getBinding();
      // getClass acts as a null check, so a missing binding throws here before the list is
      // touched.
      binding.getClass();
      RecyclerView recyclerView = binding.projectInfoLayout.getRecyclerView();
      int rowLayout = R.layout.item_classifiedunit_row;
      recyclerView.setAdapter(new ClassifiedUnitsAdapter(owner, rowLayout));
      return Unit.INSTANCE;
   }
}
