/*
 * Supplies the value from the repository's resolve(false), calling resolve on every get.
 */
package unnamed;

public final class ValueSupplier6 implements Supplier2 {
   public final LazyHolder repository;

   public ValueSupplier6(LazyHolder var1) {
      this.repository = var1;
   }

   @Override
   public final Object get() {
      return this.repository.resolve(false).value;
   }
}
