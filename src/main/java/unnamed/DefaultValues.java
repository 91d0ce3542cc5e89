/*
 * Holds a zero flag constant; its static initializer also reads MemoryDefaults.descriptorSize so
 * that class is initialized first.
 */
package unnamed;

public final class DefaultValues {

    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0b00000000;
        // Reading the value makes sure MemoryDefaults is initialized.
        int value = MemoryDefaults.descriptorSize;
    }
}
