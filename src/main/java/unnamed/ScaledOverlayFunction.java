/*
 * Builds an outline from a draw scope and attaches to the scope an AnimatedUpdate. The update
 * combines the supplier, the enabled flag, that outline and a ModeValue of 5 with the stored
 * delay.
 */
package unnamed;

public final class ScaledOverlayFunction implements Transformer2 {

    public final long delayMillis;
    public final Supplier2 provider;
    public final boolean enabled;

    public ScaledOverlayFunction(long j, Supplier2 supplier2, boolean z) {
        this.delayMillis = j;
        this.provider = supplier2;
        this.enabled = z;
    }

    @Override
    public final Object transform(Object obj) {
        return apply(obj);
    }

    public final Object apply(Object obj) {
        DrawScopeCache scope = (DrawScopeCache) obj;
        // half of the value packed into the high 32 bits of the size
        DrawOutline outline = OutlineBuilder.build(scope, Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32)) / 2.0f);
        return scope.attach(new AnimatedUpdate(this.provider, this.enabled, outline, new ModeValue(5, this.delayMillis)));
    }
}
