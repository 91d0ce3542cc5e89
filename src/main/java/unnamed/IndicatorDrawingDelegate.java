/*
 * Base for progress indicator drawing. It holds the shape spec plus reusable path, path-measure
 * and matrix objects that subclasses use to draw the indicator, its segments and its track.
 * PointState tracks a 2D point with a direction vector and updates both in place through rotate,
 * scale, translate and normal-offset steps, so a position is built by chaining these calls.
 * angleOf turns a direction vector into degrees.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import java.util.Arrays;

public abstract class IndicatorDrawingDelegate<S extends ShapeState> {
   public final S spec;
   public final Path activePath = new Path();
   public final Path auxPath = new Path();
   public final PathMeasure pathMeasure;
   public final Matrix matrix;

   public IndicatorDrawingDelegate(S spec) {
      this.pathMeasure = new PathMeasure(this.activePath, false);
      this.spec = spec;
      this.matrix = new Matrix();
   }

   public static float angleOf(float[] vector) {
      // atan2 takes y before x, so (0, 1) gives 90 and (-1, 0) gives 180; results lie between -180
      // and 180.
      return (float)Math.toDegrees(Math.atan2((double)vector[1], (double)vector[0]));
   }

   public abstract void drawIndicator(Canvas canvas, Rect bounds, float progress, boolean showing, boolean hiding);

   public abstract void drawSegment(Canvas canvas, Paint paint, IndicatorDrawingDelegate.IndicatorSpec indicator, int alpha);

   public abstract void drawTrack(Canvas canvas, Paint paint, float start, float end, int color, int startGap, int endGap);

   public abstract int getPreferredHeight();

   public abstract int getPreferredWidth();

   public abstract void reset();

   public static final class IndicatorSpec {
      public float radius;
      public int colorIndex;
      public int alphaLevel;
      public float startAngle;
      public float sweepAngle;
      public float strokeWidth;
      public float scale = 1.0F;
      public boolean visible;
   }

   /**
    * Mutable point and direction pair. The no-argument form starts at the origin pointing along
    * +x, and the copying form copies both input arrays so the sources are not shared.
    */
   public final class PointState {
      public final float[] points;
      public final float[] direction;
      public final Matrix transform;

      public PointState() {
         this.points = new float[2];
         this.direction = new float[2];
         this.direction[0] = 1.0F;
         this.transform = new Matrix();
      }

      public PointState(float[] points, float[] direction) {
         this.points = new float[2];
         this.direction = new float[2];
         System.arraycopy(points, 0, this.points, 0, 2);
         System.arraycopy(direction, 0, this.direction, 0, 2);
         this.transform = new Matrix();
      }

      public final void advanceAlongNormal(float distance) {
         float[] direction = this.direction;
         // Adding π/2 to the direction's angle gives its normal; for example, direction (1, 0)
         // with distance 5 moves the point by (0, 5).
         float normalAngle = (float)(Math.atan2((double)direction[1], (double)direction[0]) + 1.5707963267948966D);
         float[] points = this.points;
         points[0] = (float)((double)points[0] + Math.cos((double)normalAngle) * (double)distance);
         points[1] = (float)((double)points[1] + (double)distance * Math.sin((double)normalAngle));
      }

      /**
       * Restores the state the no-argument constructor gives.
       */
      public final void resetState() {
         Arrays.fill(this.points, 0.0F);
         Arrays.fill(this.direction, 0.0F);
         this.direction[0] = 1.0F;
         this.transform.reset();
      }

      public final void rotate(float degrees) {
         // The rotation is about the origin and is applied to both the point and the direction so
         // they stay consistent.
         this.transform.reset();
         this.transform.setRotate(degrees);
         this.transform.mapPoints(this.points);
         this.transform.mapPoints(this.direction);
      }

      /**
       * Only the y components change, since x is multiplied by 1; for example, factor 2 turns
       * point (3, 4) into (3, 8).
       */
      public final void scale(float factor) {
         float[] values = this.points;
         values[0] *= 1.0F;
         values[1] *= factor;
         values = this.direction;
         values[0] *= 1.0F;
         values[1] *= factor;
      }

      /**
       * Moves only the point along x; the direction is unchanged.
       */
      public final void translateX(float offset) {
         float[] values = this.points;
         values[0] += offset;
         values[1] += 0.0F;
      }
   }
}
