/*
 * Casts its input to ActionScope and returns Unit2.INSTANCE whatever the value. Input of any other
 * type throws ClassCastException.
 */
package unnamed;

public final class NullMapper implements Transformer2 {
    @Override
    public final Object transform(Object o) {
        ActionScope scope = (ActionScope) o;
        return Unit2.INSTANCE;
    }
}
