/*
 * Holds one compile-time int constant, DEFAULT, equal to zero.
 */
package unnamed;

public final class Constants {
    public final static int DEFAULT = 0;

    static {
        Constants.class.getClassLoader();
    }
}
