package unnamed;

/**
 * Holds a constant whose loading also loads MemoryDefaults.
 */
public final class DefaultFlags {
    public static final int VALUE;

    static {
        VALUE = 0;
        // Reading the field forces MemoryDefaults to initialize.
        int ignored = MemoryDefaults.descriptorSize;
    }
}
