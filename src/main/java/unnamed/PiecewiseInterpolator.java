package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] fArr) {
        this.values = fArr;
        // step is the input width of one segment; for example, five values give 0.25.
        this.step = 1.0f / ((float) (fArr.length - 1));
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // With five values and f 0.6, 4 * 0.6 = 2.4 selects segment 2, and the min keeps the index
        // below the last value.
        int min = Math.min((int) (((float) (fArr.length - 1)) * f), fArr.length - 2);
        float f2 = this.step;
        float f3 = fArr[min];
        // The position within the segment, (0.6 - 0.5) / 0.25 = 0.4, weights the two neighbouring
        // values.
        return MathUtil.interpolate(fArr[min + 1], f3, (f - (((float) min) * f2)) / f2, f3);
    }
}
