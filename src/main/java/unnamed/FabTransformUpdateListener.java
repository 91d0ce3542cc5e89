/*
 * Animates a FloatingActionButton from a ValueAnimator whose animated value is a Float fraction.
 * On each frame it interpolates the button's alpha and its X and Y scale between the stored start
 * and end values. It also interpolates a translation value, writes that value to field p of the h
 * object, and passes it with the shared Matrix to h's method a before applying the matrix as the
 * button's image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;
    public final com.google.android.material.floatingactionbutton.h transform;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScale;
    public final float endScale;
    public final float startScaleY;

    public FabTransformUpdateListener(com.google.android.material.floatingactionbutton.h transform, float startAlpha,
            float endAlpha, float startScale, float endScale, float startScaleY, float startTranslation,
            float endTranslation, Matrix matrix) {
        this.transform = transform;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must be built with float values, because any other value type fails this
        // cast.
        float fraction = ((Float)animator.getAnimatedValue()).floatValue();
        com.google.android.material.floatingactionbutton.h transform = this.transform;
        FloatingActionButton button = transform.v;
        // Alpha only animates during the first fifth of the animation.
        button.setAlpha(LerpUtils.lerp(this.startAlpha, this.endAlpha, 0.0F, 0.2F, fraction));
        button.setScaleX(LerpUtils.lerp(this.startScale, this.endScale, fraction));
        // Y scale starts from its own start value but ends at the same endScale as X.
        button.setScaleY(LerpUtils.lerp(this.startScaleY, this.endScale, fraction));
        transform.p = LerpUtils.lerp(this.startTranslation, this.endTranslation, fraction);
        float value = LerpUtils.lerp(this.startTranslation, this.endTranslation, fraction);
        // The one Matrix instance is reused on every frame rather than allocated per update.
        Matrix matrix = this.matrix;
        transform.a(value, matrix);
        button.setImageMatrix(matrix);
    }
}
