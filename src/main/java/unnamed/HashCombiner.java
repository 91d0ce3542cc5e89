/*
 * Combines a list's hash with a seed as (hash + seed) * multiplier, wrapping on int overflow.
 */
package unnamed;

import java.util.List;

public final class HashCombiner {
    public static int combine(int seed, int multiplier, List<?> list) {
        return (list.hashCode() + seed) * multiplier;
    }
}
