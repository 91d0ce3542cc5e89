/*
 * Draws the receiver's own content and then an overlay through DrawHelper. The overlay is sized
 * from the current value of the view model's animation size state, and the call always returns
 * Unit.
 */
package unnamed;

public final class OverlayContent implements Transformer2 {
   public final CoroutineScopeHolder scope;
   public final StateOwner viewModel;

   public OverlayContent(CoroutineScopeHolder scope, StateOwner viewModel) {
      this.scope = scope;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawingScope drawScope = (DrawingScope)receiver;
      // The content is drawn first so that the DrawHelper overlay lands on top of it.
      drawScope.drawContent();
      AnimatedFloatHolder animation = this.viewModel.animation;
      long size = ((CacheEntry3)animation.sizeState.getValue()).size;
      DrawHelper.drawContent(drawScope, this.scope, new SizeValue(size), 0.0F, null, null, 60);
      return Unit2.INSTANCE;
   }
}
