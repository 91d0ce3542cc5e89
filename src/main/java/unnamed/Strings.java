/*
 * concat joins five strings in order into a StringBuilder the caller can keep extending, and
 * unsupported throws IllegalStateException on every call.
 */
package unnamed;

public final class Strings {
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void unsupported() {
        throw new IllegalStateException();
    }
}
