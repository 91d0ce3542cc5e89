/*
 * One function object with three behaviours chosen by kind. 0 calls f(null) on an EditableText,
 * and 1 sets RoleType.Companion.d on an ActionScope. Any other kind prefixes a String with
 * "mailto:".
 */
package unnamed;

public final class MultiAction implements wo6 {
   public final int kind;

   public MultiAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object k(Object value) {
      switch(this.kind) {
         case 0:
            ((EditableText)value).f(null);
            return Unit2.a;
         case 1:
            ActionScope scope = (ActionScope)value;
            scope.getClass();
            RoleType.Companion.getClass();
            PropertySetters.f(scope, RoleType.Companion.d);
            return Unit2.a;
         default:
            String address = (String)value;
            // A null address throws NullPointerException here instead of giving "mailto:null".
            address.getClass();
            return "mailto:".concat(address);
      }
   }
}
