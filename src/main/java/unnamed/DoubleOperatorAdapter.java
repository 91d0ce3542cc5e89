/*
 * Adapts a Curve to DoubleOperator by handing each input, with the stored curve, to
 * LevelType.apply and returning its result.
 */
package unnamed;

public final class DoubleOperatorAdapter implements DoubleOperator {

    public final Curve curve;

    public DoubleOperatorAdapter(Curve curve) {
        this.curve = curve;
    }

    @Override // unnamed.DoubleOperator
    public final double apply(double d2) {
        float[] table = LevelType.table;
        return LevelType.apply(this.curve, d2);
    }
}
