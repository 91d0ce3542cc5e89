/*
 * Joins three strings in order.
 */
package unnamed;

public final class ThreeStringConcat {
    public static String concat(String first, String second, String third) {
        // A null first throws NullPointerException; a null second or third is appended as "null".
        return new StringBuilder(first).append(second).append(third).toString();
    }
}
