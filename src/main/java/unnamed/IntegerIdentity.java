/*
 * Returns its argument as the same Integer object. A non-Integer input throws ClassCastException,
 * and null throws NullPointerException at intValue().
 */
package unnamed;

public final class IntegerIdentity implements Transformer2 {

    @Override
    public final Object transform(Object value) {
        Integer integer = (Integer) value;
        integer.intValue();
        return integer;
    }
}
