/*
 * Drives an indeterminate circular progress indicator. One looping ObjectAnimator sweeps
 * animationFraction from 0 to 1 over a 6000 ms cycle scaled by spec.durationScale. The property
 * setter turns that fraction into the first indicator's sweepAngle, strokeWidth and colorIndex,
 * then invalidates the drawable. A second, one-shot 500 ms animator drives completeEndFraction,
 * which shrinks the stroke width toward zero. ensureAnimatorsCreated builds both animators lazily,
 * and startAnimator and resetAnimators call it first. resumeAnimator plays the one-shot animator
 * only once it exists and only while the drawable is visible.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Property;

public final class CircularIndeterminateAnimator extends IndicatorAnimator<ObjectAnimator> {
    // Start times (ms) of the four expansion segments within one 6000 ms cycle.
    public static final int[] TRIM_PATH_OFFSETS = {0, 1500, 3000, 4500};
    /**
     * These endpoints are handed to MathHelper.lerp together with the sweep fraction to give
     * strokeWidth.
     */
    public static final float[] SWEEP_FRACTION_RANGE = {0.1f, 0.87f};
    /**
     * Position in the current cycle, from 0 to 1, written by the main animator through
     * animationFractionProperty.
     */
    public float animationFraction;
    public ObjectAnimator animator;
    public DrawableAnimationCallback animationCallback = null;
    /**
     * One-shot animator for completeEndFraction. ensureAnimatorsCreated creates it once, and only
     * resumeAnimator starts it.
     */
    public ObjectAnimator completeEndAnimator;
    /**
     * Stays 0 until the completion animator runs; start and reset both put it back to 0.
     */
    public float completeEndFraction;
    public final TimeInterpolator interpolator;
    /**
     * Added to the segment number when choosing colors; start and reset both set it to 0.
     */
    public int segmentIndex = 0;
    public final CircularIndicatorSpec spec;
    public static final EasingInterpolator easingInterpolator = MotionInterpolators.standardEasing;
    public static final Property<CircularIndeterminateAnimator, Float> animationFractionProperty = new Property<CircularIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override // android.util.Property
        public Float get(CircularIndeterminateAnimator circularIndeterminateAnimator) {
            return Float.valueOf(circularIndeterminateAnimator.animationFraction);
        }

        @Override // android.util.Property
        public void set(CircularIndeterminateAnimator circularIndeterminateAnimator, Float f) {
            circularIndeterminateAnimator.animationFraction = f.floatValue();
            // Converts the fraction to cycle time using a fixed 6000 whatever durationScale is, so
            // the offsets keep their meaning when the cycle is stretched; fraction 0.25 gives i =
            // 1500.
            int i = (int) (circularIndeterminateAnimator.animationFraction * 6000.0f);
            TimeInterpolator timeInterpolator = circularIndeterminateAnimator.interpolator;
            IndicatorDrawingDelegate.IndicatorSpec indicatorSpec = (IndicatorDrawingDelegate.IndicatorSpec) circularIndeterminateAnimator.indicators.get(0);
            int i2 = 0;
            // Three full turns per cycle: fraction 0.25 gives 270 degrees before the expansion
            // steps are added.
            float rotation = circularIndeterminateAnimator.animationFraction * 1080.0f;
            float expandRotation = 0.0f;
            // Each of the four offsets adds its 500 ms window's interpolated value times 90
            // degrees.
            for (int delay : CircularIndeterminateAnimator.TRIM_PATH_OFFSETS) {
                expandRotation += timeInterpolator.getInterpolation(IndicatorAnimator.getFractionInRange(i, delay, 500)) * 90.0f;
            }
            indicatorSpec.sweepAngle = rotation + expandRotation;
            // Eased progress through the first 3000 ms of the cycle, minus eased progress through
            // the last 3000 ms.
            float sweepFraction = timeInterpolator.getInterpolation(IndicatorAnimator.getFractionInRange(i, 0, 3000)) - timeInterpolator.getInterpolation(IndicatorAnimator.getFractionInRange(i, 3000, 3000));
            indicatorSpec.radius = 0.0f;
            indicatorSpec.strokeWidth = MathHelper.lerp(CircularIndeterminateAnimator.SWEEP_FRACTION_RANGE[0], CircularIndeterminateAnimator.SWEEP_FRACTION_RANGE[1], sweepFraction);
            // Scales the width down as the completion animation advances: completeEndFraction 0.5
            // halves it, and 1 leaves 0.
            if (circularIndeterminateAnimator.completeEndFraction > 0.0f) {
                indicatorSpec.strokeWidth = (1.0f - circularIndeterminateAnimator.completeEndFraction) * indicatorSpec.strokeWidth;
            }
            // Uses the first offset whose 100 ms window contains i and blends from that segment's
            // color to the next. When i falls in none of the four windows, colorIndex keeps its
            // previous value.
            while (true) {
                int[] offsets = CircularIndeterminateAnimator.TRIM_PATH_OFFSETS;
                if (i2 >= offsets.length) {
                    break;
                }
                float fraction = IndicatorAnimator.getFractionInRange(i, offsets[i2], 100);
                if (fraction >= 0.0f && fraction <= 1.0f) {
                    // Both color indexes wrap modulo the color count, which must be non-zero. With
                    // four colors, segmentIndex 3 and i2 = 2 give i3 = 5, blending
                    // indicatorColors[1] into indicatorColors[2].
                    int i3 = i2 + circularIndeterminateAnimator.segmentIndex;
                    CircularIndicatorSpec circularSpec = circularIndeterminateAnimator.spec;
                    ((IndicatorDrawingDelegate.IndicatorSpec) circularIndeterminateAnimator.indicators.get(0)).colorIndex = ColorBlender.evaluate(circularIndeterminateAnimator.interpolator.getInterpolation(fraction), circularSpec.indicatorColors[i3 % circularSpec.indicatorColors.length], circularSpec.indicatorColors[(i3 + 1) % circularSpec.indicatorColors.length]);
                    break;
                }
                i2++;
            }
            // Requests a redraw so the values just set are drawn.
            circularIndeterminateAnimator.drawable.invalidateSelf();
        }
    };
    public static final Property<CircularIndeterminateAnimator, Float> completeEndFractionProperty = new Property<CircularIndeterminateAnimator, Float>(Float.class, "completeEndFraction") {
        @Override // android.util.Property
        public Float get(CircularIndeterminateAnimator circularIndeterminateAnimator) {
            return Float.valueOf(circularIndeterminateAnimator.completeEndFraction);
        }

        @Override // android.util.Property
        public void set(CircularIndeterminateAnimator circularIndeterminateAnimator, Float f) {
            circularIndeterminateAnimator.completeEndFraction = f.floatValue();
        }
    };

    public CircularIndeterminateAnimator(Context context, CircularIndicatorSpec circularIndicatorSpec) {
        super(1);
        this.spec = circularIndicatorSpec;
        this.interpolator = ThemeMotion.resolveInterpolator(context, MotionAttrs.motionEasingStandardInterpolator, easingInterpolator);
    }

    public void ensureAnimatorsCreated() {
        if (this.animator == null) {
            // Animates the fraction from 0 to 1 with linear timing, because ObjectAnimator treats
            // a null interpolator as linear; all easing is applied in the property setter instead.
            this.animator = ObjectAnimator.ofFloat(this, animationFractionProperty, 0.0f, 1.0f);
            this.animator.setDuration((long) (this.spec.durationScale * 6000.0f));
            this.animator.setInterpolator(null);
            // A repeat count of -1 loops the animator until it is cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimationRepeatListener(this));
        }
        if (this.completeEndAnimator == null) {
            this.completeEndAnimator = ObjectAnimator.ofFloat(this, completeEndFractionProperty, 0.0f, 1.0f);
            this.completeEndAnimator.setDuration((long) (this.spec.durationScale * 500.0f));
            this.completeEndAnimator.addListener(new CompleteEndListener(this));
        }
    }

    /**
     * Stops only the main loop and leaves the completion animator as it is.
     */
    @Override
    public final void cancelAnimation() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resetAnimators() {
        ensureAnimatorsCreated();
        // Durations are recomputed here because ensureAnimatorsCreated sets them only when it
        // creates the animators, so a changed durationScale takes effect on reset.
        this.animator.setDuration((long) (this.spec.durationScale * 6000.0f));
        this.completeEndAnimator.setDuration((long) (this.spec.durationScale * 500.0f));
        this.segmentIndex = 0;
        ((IndicatorDrawingDelegate.IndicatorSpec) this.indicators.get(0)).colorIndex = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
    }

    @Override
    public final void registerCallback(ProgressIndicatorBase.AnimationCompleteCallback callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void resumeAnimator() {
        ObjectAnimator objectAnimator = this.completeEndAnimator;
        // Does nothing before the animators exist, or while the completion animation is already
        // running.
        if (objectAnimator == null || objectAnimator.isRunning()) {
            return;
        }
        // A hidden drawable cancels the main loop instead of playing the completion animation.
        if (this.drawable.isVisible()) {
            this.completeEndAnimator.start();
        } else {
            cancelAnimation();
        }
    }

    @Override
    public final void startAnimator() {
        ensureAnimatorsCreated();
        // Performs the same state reset as resetAnimators, without refreshing the durations,
        // before starting the loop.
        this.segmentIndex = 0;
        ((IndicatorDrawingDelegate.IndicatorSpec) this.indicators.get(0)).colorIndex = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
        this.animator.start();
    }

    @Override
    public final void unregisterCallback() {
        this.animationCallback = null;
    }
}
