/*
 * Function that maps an Integer to its count of one bits, e.g. 12 (binary 1100) gives 2 and -1
 * gives 32.
 */
package unnamed;

import java.util.function.Function;

public final class BitCountMapper implements Function {
    public static final BitCountMapper INSTANCE = new BitCountMapper();

    @Override
    public final Object apply(Object value) {
        return new Integer(Integer.bitCount(((Integer) value).intValue()));
    }
}
