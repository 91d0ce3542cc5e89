package unnamed;

public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> robolectricClass = null;
        Class<?> foundMemoryClass = null;
        // Catching Throwable also covers linkage errors, not just ClassNotFoundException.
        try {
            foundMemoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            // Not present outside Android.
        }
        memoryClass = foundMemoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
            // Not running under Robolectric.
        }
        isRobolectric = robolectricClass != null;
    }

    /**
     * Whether we are running on a real Android OS, not under Robolectric.
     */
    public static boolean isRealAndroid() {
        // Both checks are needed, because Robolectric can also supply the libcore class.
        return memoryClass != null && !isRobolectric;
    }
}
