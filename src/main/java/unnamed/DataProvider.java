/*
 * Each call to a() reads afresh from the wrapped source by calling its P() method.
 */
package unnamed;

public final class DataProvider implements uo6 {
    public final ws8 source;

    public DataProvider(ws8 source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        return this.source.P();
    }
}
