package unnamed;

import java.util.Set;

public final class EmptyResultSupplier implements Supplier {
   public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

   @Override
   public final Object get() {
      // Reading the field makes sure the repository class is initialized.
      Set<Catalog.Entry> entries = TranslationRepository.entries;
      return EmptyListValue.INSTANCE;
   }
}
