/*
 * Joins two strings with Java's + operator, so a null argument appears as the text "null".
 */
package unnamed;

/** Written from the agency spotlight bindings' calls: the string concatenation their titles are built with. */
public final class StringConcatenator {
    public static String concat(String first, String second) {
        return first + second;
    }
}
