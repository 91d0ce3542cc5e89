/*
 * Casts each input to PlainPoint and returns a copy$default copy taking the viewport's current
 * size as its first value, with mask 2 defaulting the second.
 */
package unnamed;

public final class ValueMapper2 implements Transformer2 {
    public final MapStateHolder outer;

    public ValueMapper2(MapStateHolder mapStateHolder) {
        this.outer = mapStateHolder;
    }

    @Override
    public final Object apply(Object obj) {
        PlainPoint plainPoint = (PlainPoint) obj;
        return PlainPoint.copy$default(plainPoint, ((ViewportState) this.outer.viewport).getSize().getValue(), 0, 2);
    }
}
