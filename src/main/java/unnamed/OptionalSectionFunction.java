/*
 * Returns, for kind 0, a transition built from a tween made with 700 and 6; any other kind returns
 * Unit2, with its argument only cast to List.
 */
package unnamed;

import java.util.List;

public final class OptionalSectionFunction implements Function1 {
   public final int kind;

   public OptionalSectionFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            Payload2 payload = (Payload2)arg;
            return TransitionFactory.create(SpecFactory.createTween(700, 6, null), 2);
         default:
            List list = (List)arg;
            return Unit2.INSTANCE;
      }
   }
}
