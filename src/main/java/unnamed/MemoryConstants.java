package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {

    /**
     * A compile-time constant, so reading it does not run the static block below.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Fails here if libcore.io.Memory is not available.
        Class<Memory> cls = Memory.class;
    }
}
