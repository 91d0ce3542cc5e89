/*
 * Accepts an Integer exactly when it is non-zero; a null or non-Integer argument throws.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonZeroIntPredicate2 implements Predicate {

    @Override
    public final boolean test(Object value) {
        return ((Integer) value).intValue() != 0;
    }
}
