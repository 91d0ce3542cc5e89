/*
 * Graphics-layer block driven by the current value v of the range's state: it sets layer.n and
 * layer.z to 1 + 0.08v, and sets layer.G and layer.f to v times range a or b, times one half of
 * layer.e(). E.g. v = 1 gives about 1.08.
 */
package unnamed;

public final class ScaleOffsetUpdater implements Transformer2 {
    public final FloatRange range;

    public ScaleOffsetUpdater(FloatRange range) {
        this.range = range;
    }

    @Override
    public final Object transform(Object input) {
        GraphicsLayerScope layer = (GraphicsLayerScope) input;
        FloatRange floatRange = this.range;
        layer.n((((Number) floatRange.c.state.getValue()).floatValue() * 0.08000004f) + 1.0f);
        layer.z((((Number) floatRange.c.state.getValue()).floatValue() * 0.08000004f) + 1.0f);
        // layer.e() packs two floats in one long: G uses the high 32 bits and f uses the low 32
        // bits.
        layer.G(((Number) floatRange.c.state.getValue()).floatValue() * floatRange.a * Float.intBitsToFloat((int) (layer.e() >> 32)));
        layer.f(((Number) floatRange.c.state.getValue()).floatValue() * floatRange.b * Float.intBitsToFloat((int) (layer.e() & 0xffffffffL)));
        return UnitResult.INSTANCE;
    }
}
