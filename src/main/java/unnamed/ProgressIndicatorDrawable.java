/*
 * Draws a progress indicator segment by segment. The segments come from an animator holder that
 * points back to this drawable, and a drawing delegate renders the track and indicators. When the
 * system animator duration scale is zero and a fallback drawable exists, the fallback is drawn and
 * given visibility changes instead. Otherwise the track is drawn whole, in pieces around the
 * segments, or wrapped across the start point, and then each segment is drawn over it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

public final class ProgressIndicatorDrawable<S extends mh1> extends yb5 {
    public static final int DEFAULT_STATE = 0;
    public us7<ObjectAnimator> animatorHolder;
    public final dc5<S> drawingDelegate;
    public m3h fallbackDrawable;

    public ProgressIndicatorDrawable(Context context, mh1 spec, dc5<S> drawingDelegate, us7<ObjectAnimator> animatorHolder) {
        super(context, spec);
        this.drawingDelegate = drawingDelegate;
        this.animatorHolder = animatorHolder;
        // The holder keeps a reference back to this drawable, so it must be non-null when passed
        // in.
        animatorHolder.a = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing stops when the bounds are empty, when the drawable is hidden, or when
        // getClipBounds reports an empty clip.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(l)) {
            return;
        }
        yc0 scaleProvider = this.c;
        mh1 spec = this.b;
        // The global setting defaults to 1.0 when it is missing, so the fallback applies only when
        // the scale is set to exactly zero and c is set; without a fallback, normal drawing goes
        // on.
        if (scaleProvider != null && Settings.Global.getFloat(a.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            Drawable drawable = this.fallbackDrawable;
            if (drawable != null) {
                drawable.setBounds(getBounds());
                this.fallbackDrawable.setTint(spec.e[0]);
                this.fallbackDrawable.draw(canvas);
                return;
            }
        }
        // This save is paired with the restore at the end, so everything below draws in the canvas
        // state as it was on entry.
        canvas.save();
        Rect bounds = getBounds();
        float fraction = b();
        ValueAnimator showAnimator = this.d;
        boolean showRunning = showAnimator != null && showAnimator.isRunning();
        ValueAnimator hideAnimator = this.e;
        boolean hideRunning = hideAnimator != null && hideAnimator.isRunning();
        dc5<S> delegate = this.drawingDelegate;
        delegate.a.d();
        delegate.a(canvas, bounds, fraction, showRunning, hideRunning);
        int spacing = spec.i;
        Paint paint = this.j;
        int alphaValue = this.k;
        // A track exists only for dk9 specs, or for vk2 specs whose u flag is set.
        boolean hasTrack = (spec instanceof dk9) || ((spec instanceof vk2) && ((vk2) spec).u);
        // With a track, zero spacing and spec.b(false) false, the track is drawn once from 0 to 1
        // and the gaps between segments are not drawn.
        boolean fullTrack = hasTrack && spacing == 0 && !spec.b(false);
        if (fullTrack) {
            this.drawingDelegate.c(canvas, paint, 0.0f, 1.0f, spec.f, alphaValue, 0);
        } else if (hasTrack) {
            // This branch needs at least one segment in the holder's list, since get(0) is called
            // without a check.
            dc5.a firstSegment = (dc5.a) this.animatorHolder.b.get(0);
            dc5.a lastSegment = (dc5.a) og0.a(1, this.animatorHolder.b);
            dc5<S> currentDelegate = this.drawingDelegate;
            // kj9 delegates draw two pieces, from 0 to the first start and from the last end to 1;
            // others rotate the canvas by last.g and draw a single piece, for example from 0.8 to
            // 0.1 + 1.0 = 1.1, across the start point.
            if (currentDelegate instanceof kj9) {
                currentDelegate.c(canvas, paint, 0.0f, firstSegment.a, spec.f, alphaValue, spacing);
                this.drawingDelegate.c(canvas, paint, lastSegment.b, 1.0f, spec.f, alphaValue, spacing);
            } else {
                canvas.save();
                canvas.rotate(lastSegment.g);
                this.drawingDelegate.c(canvas, paint, lastSegment.b, firstSegment.a + 1.0f, spec.f, alphaValue, spacing);
                canvas.restore();
            }
        }
        // Each segment gets its f value from c() before it is drawn; for segments 0.1–0.3 and
        // 0.5–0.7, the gap track runs from 0.3 to 0.5.
        for (int index = 0; index < this.animatorHolder.b.size(); index++) {
            dc5.a segment = (dc5.a) this.animatorHolder.b.get(index);
            segment.f = c();
            this.drawingDelegate.b(canvas, paint, segment, this.k);
            if (index > 0 && !fullTrack && hasTrack) {
                this.drawingDelegate.c(canvas, paint, ((dc5.a) this.animatorHolder.b.get(index - 1)).b, segment.a, spec.f, alphaValue, spacing);
            }
        }
        canvas.restore();
    }

    @Override // unnamed.yb5
    public final boolean e(boolean visible, boolean restart, boolean animate) {
        // The superclass runs first, and its result is returned unless the fallback path takes
        // over.
        boolean changed = super.e(visible, restart, animate);
        yc0 scaleProvider = this.c;
        // When animations are off and a fallback drawable exists, the fallback's own setVisible
        // result is returned and the animator holder is left untouched.
        if (scaleProvider != null && Settings.Global.getFloat(a.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            m3h drawable = this.fallbackDrawable;
            if (drawable != null) {
                return drawable.setVisible(visible, restart);
            }
        }
        if (!isRunning()) {
            this.animatorHolder.a();
        }
        // The holder's f() is called only when the drawable becomes visible with animation
        // requested.
        if (visible && animate) {
            this.animatorHolder.f();
        }
        return changed;
    }

    @Override // unnamed.yb5, android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Both intrinsic sizes come from the drawing delegate, not from the bounds.
        return this.drawingDelegate.d();
    }

    @Override // unnamed.yb5, android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.drawingDelegate.e();
    }
}
