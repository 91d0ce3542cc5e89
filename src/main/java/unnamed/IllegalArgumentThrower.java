/*
 * Throws IllegalArgumentException whose message is prefix followed by the three arguments' string
 * forms, with null appearing as "null".
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwIllegal(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }
}
