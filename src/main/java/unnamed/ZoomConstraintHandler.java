/*
 * Computes the next ZoomState for one zoom step. The stored zoom times scaleFactor gives a new
 * factor. ZoomClamp damps that factor when it pushes past a bound. When a bound's ScaleLimit is
 * not DEFAULT, the result is then clamped between 90% of the minimum and 140% of the maximum
 * allowed zoom. Invalid old or new zoom values are logged and yield null. Otherwise the controller
 * derives the offset from the old and new factors, the animation timing and the request.
 */
package unnamed;

import kotlin.Pair;

public final class ZoomConstraintHandler implements ZoomHandler {
    public final ZoomState initialState;
    public final float scaleFactor;
    public final ZoomController controller;
    public final long animationDuration;
    public final long animationStart;

    public ZoomConstraintHandler(ZoomState initialState, float scaleFactor, ZoomController controller, long animationDuration, long animationStart) {
        this.initialState = initialState;
        this.scaleFactor = scaleFactor;
        this.controller = controller;
        this.animationDuration = animationDuration;
        this.animationStart = animationStart;
    }

    @Override
    public final ZoomState apply(ZoomRequest zoomRequest) {
        ZoomState zoomState;
        long size = zoomRequest.c;
        ZoomState state = this.initialState;
        // Pairs the request's c with the stored zoom state.b to give the old absolute zoom.
        AbsoluteZoomFactor absoluteZoomFactor = new AbsoluteZoomFactor(size, state.b);
        ZoomController controller = this.controller;
        // An old zoom rejected by ZoomBits.d stops all further work; the state is formatted into
        // the log by controller.n.
        if (!ZoomBits.d(absoluteZoomFactor.getAbsoluteZoom())) {
            Pair[] pairs = new Pair[0];
            LogTag tag = ZoomController.t;
            Logger.a("Old zoom is invalid/infinite. ".concat(controller.n(pairs, state)));
            zoomState = null;
        } else {
            float scaleFactor = this.scaleFactor;
            // A factor of exactly 1.0 is neither in nor out, so no damping applies.
            boolean zoomingOut = scaleFactor < 1.0f;
            boolean zoomingIn = scaleFactor > 1.0f;
            ZoomRange range = controller.c().c;
            // The old zoom counts as at the maximum when it lies within 0.001 of the top bound,
            // which is the larger of range.b and range.a(size), divided by ZoomBits.b(size). A
            // maximum of 4.0 and a current zoom of 3.9995 differ by 0.0005, so it counts.
            boolean atMaxZoom = ZoomBits.b(ZoomMath.a(size, Math.max(range.b, range.a(size)) / ZoomBits.b(size))) - ZoomBits.b(absoluteZoomFactor.getAbsoluteZoom()) < 0.001f;
            ZoomRange minRange = controller.c().c;
            // Mirrors the maximum test against the lower bound, range.a(size) divided by
            // ZoomBits.b(size).
            boolean atMinZoom = ZoomBits.b(absoluteZoomFactor.getAbsoluteZoom()) - ZoomBits.b(ZoomMath.a(size, minRange.a(size) / ZoomBits.b(size))) < 0.001f;
            // Damp the scale factor when pushing past the current zoom bounds
            if (zoomingIn && atMaxZoom) {
                scaleFactor = ZoomClamp.a(scaleFactor, controller.c().a.b);
            } else if (zoomingOut && atMinZoom) {
                scaleFactor = ZoomClamp.a(scaleFactor, controller.c().b.b);
            }
            // Keeps the same size and multiplies the old state.b by the possibly damped factor.
            AbsoluteZoomFactor absoluteZoomFactor2 = new AbsoluteZoomFactor(size, state.b * scaleFactor);
            // Bounds are recomputed for the new size. A minimum of 1.0 and a maximum of 4.0 allow
            // values from 0.9 to 5.6.
            if (atMaxZoom && controller.c().a.b != ScaleLimit.DEFAULT || atMinZoom && controller.c().b.b != ScaleLimit.DEFAULT) {
                ZoomRange boundsRange = controller.c().c;
                long newSize = absoluteZoomFactor2.a;
                float minLimit = boundsRange.a(newSize) / ZoomBits.b(newSize);
                float maxLimit = Math.max(boundsRange.b, boundsRange.a(newSize)) / ZoomBits.b(newSize);
                absoluteZoomFactor2 = new AbsoluteZoomFactor(newSize, FloatMath.d(absoluteZoomFactor2.b, (1.0f - 0.1f) * minLimit, (1.0f + 0.4f) * maxLimit));
            }
            long newAbsoluteZoom = absoluteZoomFactor2.getAbsoluteZoom();
            // The new zoom must pass ZoomBits.d, and both of its packed floats, read from the high
            // and low 32 bits, must be greater than zero. NaN fails the comparison, so it also
            // leads to null.
            if (!ZoomBits.d(newAbsoluteZoom) || !(Math.min(Float.intBitsToFloat((int) (newAbsoluteZoom >> 32)), Float.intBitsToFloat((int) (newAbsoluteZoom & 4294967295L))) > 0.0f)) {
                Pair pair = new Pair<>("zoomDelta", Float.valueOf(scaleFactor));
                MessageLogger.a("New zoom is invalid/infinite = ", absoluteZoomFactor2, ". ", controller.n(new Pair[]{pair}, null));
                zoomState = null;
            } else {
                // controller.s takes the old offset (request d with state.a), the timing and both
                // factors. m then takes that result with the new factor and the request, and its b
                // becomes the offset.
                long offset = controller.m(controller.s(new AbsoluteOffset(zoomRequest.d, state.a), this.animationDuration, this.animationStart, absoluteZoomFactor, absoluteZoomFactor2), absoluteZoomFactor2, zoomRequest).b;
                zoomState = new ZoomState(absoluteZoomFactor2.b, offset, this.animationDuration);
            }
        }
        return zoomState;
    }
}
