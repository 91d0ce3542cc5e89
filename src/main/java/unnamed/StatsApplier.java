/*
 * Transformer that calls Placeable.a.j with the incoming object, the captured placeable and
 * offsets 0, 0, then returns Unit2.INSTANCE.
 */
package unnamed;

public final class StatsApplier implements Transformer2 {
    public final Placeable sourceHolder;

    public StatsApplier(Placeable source) {
        this.sourceHolder = source;
    }

    @Override
    public final Object transform(Object obj) {
        Placeable.a.j((Placeable.a) obj, sourceHolder, 0, 0);
        return Unit2.INSTANCE;
    }
}
