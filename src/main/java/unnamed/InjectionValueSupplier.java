/*
 * Supplies the owner's DECLARED members, which collectMembers gathers from the member scope of the
 * descriptor's type on every get.
 */
package unnamed;

public final class InjectionValueSupplier implements Supplier2 {
   public final TypeInfo owner;

   public InjectionValueSupplier(TypeInfo var1) {
      this.owner = var1;
   }

   @Override
   public final Object get() {
      TypeInfo var1 = this.owner;
      return var1.collectMembers(var1.getDescriptor().getType().getMemberScope(), TypeInfo.MemberKind.DECLARED);
   }
}
