package unnamed;

import android.content.res.Resources;

import java.util.Arrays;

public final class PhotoCounterLabel implements Function22 {
   public final IndexedList2 photos;
   public final int index;

   public PhotoCounterLabel(int index, IndexedList2 photos) {
      this.photos = photos;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
      int changed = (Integer) changedArg;
      // When this check is false, no label is built and composer.C() runs instead.
      if (composer.q(changed & 1, (changed & 3) != 2)) {
         int size = this.photos.size();
         int index = this.index;
         String label;
         if (index < 0) {
            composer.K(1324810959);
            // size both picks the plural form and is its only format argument, so 1 and 12 may
            // read differently.
            int photosPlural = ResourceIds5.x_photos;
            Object[] formatArgs = {size};
            label = ((Resources) composer.L(ContextKeys.resources)).getQuantityString(photosPlural, size, Arrays.copyOf(formatArgs, 1));
            composer.E();
         } else {
            composer.K(1324814780);
            composer.E();
            // Converts the zero-based index to one-based, e.g. index 2 of 5 photos gives "3/5".
            label = index + 1 + "/" + size;
         }

         Typography style = ((ComposeModifier) composer.L(ComposeModifierKey.INSTANCE)).typography;
         long color = ColorsKt.textColor((ComposeContent) composer.L(LocalContentColor.INSTANCE), composer);
         TextKt.Text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
      } else {
         composer.C();
      }

      return Unit2.INSTANCE;
   }
}
