/*
 * Returns what c() resolves from the owner's V().R(); when that is null, it falls back to os4.d
 * applied to that same object with ge0.a.a.
 */
package unnamed;

public final class ResolvedValueProvider implements uo6 {
    public final st4.d source;

    public ResolvedValueProvider(st4.d source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        st4.a owner = this.source;
        zhc resolved = owner.V().R().c();
        return resolved == null ? os4.d(owner.V().R(), ge0.a.a) : resolved;
    }
}
