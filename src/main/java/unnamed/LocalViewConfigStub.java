/*
 * Default supplier for LocalViewConfiguration that reports the value as missing instead of
 * returning one.
 */
package unnamed;

public final class LocalViewConfigStub implements Supplier {
    @Override
    public final Object get() {
        CompositionLocals.reportMissing("LocalViewConfiguration");
        throw null;
    }
}
