/*
 * Appends a rounded corner to a shape path. The corner radius is the size scaled by interpolation,
 * and the path is reset at that radius. A 90-degree arc starting at 180 degrees is added, then a
 * matching shadow operation, and finally the path's end point is moved to where the arc stops.
 */
package unnamed;

public final class ArcShapePath extends ShapeCornerTreatment {
    @Override // unnamed.ShapeCornerTreatment
    public final void onFling(ShapePathBuilder path, float size, float interpolation) {
        float radius = interpolation * size;
        path.reset(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        ShapePathBuilder.ArcOperation arc = new ShapePathBuilder.ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ShapePathBuilder.ArcShadowOperation shadow = new ShapePathBuilder.ArcShadowOperation(arc);
        float endAngle = 180.0f + 90.0f;
        boolean negativeSweep = 90.0f < 0.0f;
        // The sweep is the literal 90, so negativeSweep is false and the shadow ends at 270
        // degrees.
        float shadowEndAngle = negativeSweep ? (180.0f + endAngle) % 360.0f : endAngle;
        path.addConnectingShadow(negativeSweep ? (180.0f + 180.0f) % 360.0f : 180.0f);
        path.shadowOperations.add(shadow);
        path.currentShadowAngle = shadowEndAngle;
        double angle = endAngle;
        // The end point is the arc centre (radius, radius) plus radius times cos and sin of 270
        // degrees. For size 10 and interpolation 1 that gives about (10, 0).
        path.endX = (((diameter - 0.0f) / 2.0f) * ((float) Math.cos(Math.toRadians(angle)))) + ((0.0f + diameter) * 0.5f);
        path.endY = (((diameter - 0.0f) / 2.0f) * ((float) Math.sin(Math.toRadians(angle)))) + ((0.0f + diameter) * 0.5f);
    }
}
