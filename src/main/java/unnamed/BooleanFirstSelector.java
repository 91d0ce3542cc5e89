/*
 * Pair function that returns its first argument cast to Boolean and checks only that the second is
 * not null.
 */
package unnamed;

public final class BooleanFirstSelector implements PairFunction {
    @Override
    public final Object invoke(Object first, Object second) {
        Boolean result = (Boolean) first;
        ((Boolean) second).getClass();
        return result;
    }
}
