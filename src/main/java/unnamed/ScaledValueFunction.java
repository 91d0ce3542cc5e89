/*
 * Clamps the input into the owner's min to max range, then applies its transform. For example,
 * with min 0 and max 1, an input of 1.5 is transformed as 1.
 */
package unnamed;

public final class ScaledValueFunction implements DoubleTransform {
   public final ScaleMapping owner;

   public ScaledValueFunction(ScaleMapping var1) {
      this.owner = var1;
   }

   @Override
   public final double apply(double var1) {
      ScaleMapping var3 = this.owner;
      return var3.transform.apply(MathUtils.clamp(var1, var3.min, var3.max));
   }
}
