/*
 * Lets a transformer of PlainPoint values work on ScaledPoint values: it copies x and y into a
 * PlainPoint, runs the delegate, and copies the result into a new ScaledPoint.
 */
package unnamed;

public final class PointTransformer implements Transformer2 {
    public final Transformer2 delegate;

    public PointTransformer(Transformer2 transformer) {
        this.delegate = transformer;
    }

    @Override
    public final Object transform(Object obj) {
        ScaledPoint point = (ScaledPoint) obj;
        PlainPoint input = new PlainPoint(point.x, point.y);
        PlainPoint output = (PlainPoint) this.delegate.transform(input);
        return new ScaledPoint(output.x, output.y);
    }
}
