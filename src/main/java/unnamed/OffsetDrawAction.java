/*
 * Draws the node's content first, then draws the painter's image shifted by the stored offset,
 * passing the stored long and clip shape to DrawHelper.drawImage.
 */
package unnamed;

public final class OffsetDrawAction implements Function1 {
   public final Marker3 offset;
   public final Painter painter;
   public final long startTime;
   public final ClipShape drawClip;

   public OffsetDrawAction(Marker3 offset, Painter painter, long startTime, BasicClipShape drawClip) {
      this.offset = offset;
      this.painter = painter;
      this.startTime = startTime;
      this.drawClip = drawClip;
   }

   @Override
   public final Object invoke(Object arg) {
      Painter painter = this.painter;
      long startTime = this.startTime;
      ClipShape drawClip = this.drawClip;
      DrawScope scope = (DrawScope)arg;
      scope.drawContent();
      Marker3 offset = this.offset;
      float dx = offset.x;
      float dy = offset.y;
      // shift by the offset while drawing, then shift back
      scope.getDrawContext().transform.translate(dx, dy);

      try {
         DrawHelper.drawImage(scope, (DrawableImage)painter.image, 0L, startTime, 0L, 0L, 0.0F, null, drawClip, 0, 0, 890);
      } finally {
         scope.getDrawContext().transform.translate(-dx, -dy);
      }

      return Unit2.INSTANCE;
   }
}
