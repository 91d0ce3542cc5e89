/*
 * Joins a prefix, the IndexRange's string form and a suffix. A null prefix throws
 * NullPointerException from the StringBuilder constructor.
 */
package unnamed;

public final class StringConcatUtil {
    public static String concat(String myConstantPrefix, IndexRange placeholder1, String myConstantSuffix) {
        StringBuilder builder = new StringBuilder(myConstantPrefix);
        builder.append(placeholder1);
        builder.append(myConstantSuffix);

        return builder.toString();
    }
}
