package unnamed;

import libcore.io.Memory;

/**
 * descriptorSize is always 0, and the static block only refers to Memory.class.
 */
public final class MemoryDefaults {
    public static final int descriptorSize;

    static {
        descriptorSize = 0;
        Class<Memory> memClass = Memory.class;
    }
}
