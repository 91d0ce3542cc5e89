/*
 * Returns its argument unchanged after casting it to String, so a non-String argument throws
 * ClassCastException.
 */
package unnamed;

public final class StringIdentity implements Fn1 {
    @Override
    public final Object invoke(Object s) {
        String asString = (String) s;
        return asString;
    }
}
