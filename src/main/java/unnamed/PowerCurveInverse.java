/*
 * Inverts a piecewise curve that is linear below linearSlope times threshold and a power curve at
 * or above that point.
 */
package unnamed;

public final class PowerCurveInverse implements CurveFunction {

  public final CurveParameters params;

  public PowerCurveInverse(CurveParameters params) {
    this.params = params;
  }

  @Override
  public final double apply(double value) {
    CurveParameters params = this.params;
    double scale = params.scale;
    double offset = params.offset;
    double linearSlope = params.linearSlope;
    double threshold = params.threshold;
    double gamma = params.gamma;
    double limit = linearSlope * threshold;
    double powered;
    // For example, slope 2 and threshold 0.5 give a limit of 1. An input of 0.5 returns 0.25,
    // while an input of 4 with gamma 2, offset 0 and scale 1 returns 2.
    if (value >= limit) {
      powered = Math.pow(value, 1.0D / gamma);
      value = powered - offset;
      return value / scale;
    } else {
      return value / linearSlope;
    }
  }
}
