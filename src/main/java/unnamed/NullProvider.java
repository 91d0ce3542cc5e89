/*
 * ValueProvider whose get always yields null, for an absent value.
 */
package unnamed;

public final class NullProvider implements ValueProvider {
    @Override // unnamed.ValueProvider
    public final Object get() {
        return null;
    }
}
