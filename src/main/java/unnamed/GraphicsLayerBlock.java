/*
 * Applies four animated floats to an iz6 scope on each call. scaleX feeds G, scaleY feeds f,
 * translation feeds both n and z, and alpha feeds C. Each value is read from its holder's c state
 * at call time, and Unit2.a is returned.
 */
package unnamed;

public final class GraphicsLayerBlock implements wo6 {
   public final AnimatedFloatHolder scaleX;
   public final AnimatedFloatHolder scaleY;
   public final AnimatedFloatHolder translation;
   public final AnimatedFloatHolder alpha;

   public GraphicsLayerBlock(AnimatedFloatHolder scaleX, AnimatedFloatHolder scaleY, AnimatedFloatHolder translation, AnimatedFloatHolder alpha) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translation = translation;
      this.alpha = alpha;
   }

   @Override
   public final Object k(Object value) {
      iz6 scope = (iz6)value;
      scope.getClass();
      scope.G(((Number)this.scaleX.c.getValue()).floatValue());
      scope.f(((Number)this.scaleY.c.getValue()).floatValue());
      AnimatedFloatHolder translation = this.translation;
      scope.n(((Number)translation.c.getValue()).floatValue());
      scope.z(((Number)translation.c.getValue()).floatValue());
      scope.C(((Number)this.alpha.c.getValue()).floatValue());
      return Unit2.a;
   }
}
