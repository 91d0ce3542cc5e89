/*
 * Holds one int constant, set to 0 in a static initializer.
 */
package unnamed;

public final class StartupConstants {
    public static final int initialValue;

    static {
        initialValue = 0;
        System.currentTimeMillis();
    }
}
