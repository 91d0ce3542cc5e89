/*
 * Adds seven ints; the sum wraps on overflow, as int arithmetic does.
 */
package unnamed;

public final class MathUtils {
    public static int sumOfSeven(int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
        return n1 + n2 + n3 + n4 + n5 + n6 + n7;
    }
}
