package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableDrawer implements wo6 {
   public final Drawable drawable;

   public DrawableDrawer(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final Object k(Object value) {
      DrawHelper scope = (DrawHelper)value;
      DrawCanvas canvas = scope.drawContext().a();
      // the size packs width in the high and height in the low 32 bits as float bits
      int width = (int)Float.intBitsToFloat((int)(scope.e() >> 32));
      int height = (int)Float.intBitsToFloat((int)(scope.e() & 4294967295L));
      Drawable drawable = this.drawable;
      // Bounds are reset before every draw, so the drawable always fills the current size.
      drawable.setBounds(0, 0, width, height);
      drawable.draw(NativeCanvasAccess.b(canvas));
      return Unit2.a;
   }
}
