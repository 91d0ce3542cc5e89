/*
 * Static helpers that combine a value into a running hash and format keys.
 */
package unnamed;

public final class HashUtils {
    /**
     * Adds Boolean.hashCode (1231 for true, 1237 for false) to i and multiplies by i2, wrapping on
     * overflow; i 0, i2 31 and true give 38161.
     */
    public static int combineIntBoolHash(int i, int i2, boolean z) {
        return i2 * (Boolean.hashCode(z) + i);
    }

    public static String formatKey(int number, String prefix, String suffix) {
        // Example: number 7, "a", "b" gives "a7b".
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }
}
