/*
 * Maps every Boolean argument to the one stored CachedValue; the argument is cast but otherwise
 * unused.
 */
package unnamed;

public final class ConstantValueFunction implements Transformer {
   public final CachedValue value;

   public ConstantValueFunction(CachedValue value) {
      this.value = value;
   }

   @Override
   public final Object transform(Object arg) {
      Boolean flag = (Boolean)arg;
      return this.value;
   }
}
