/*
 * Interpolates between two Float values linearly and forces small or negative results to zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        float value = this.floatEvaluator.evaluate(f, ((Float)startValue), ((Float)endValue));
        // Values below 0.1 snap to zero.
        if(((double)value) < 0.1) {
            value = 0.0f;
        }

        return value;
    }
}
