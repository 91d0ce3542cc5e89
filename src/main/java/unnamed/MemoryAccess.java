/*
 * Exposes libcore.io.Memory as a Class object and holds a constant BASE_VERSION of 0.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryAccess {

    public static Class memoryClass() {
        return Memory.class;
    }

    public static final int BASE_VERSION;

    static {
        BASE_VERSION = 0;
        Class<Memory> memoryType = Memory.class;
    }

}
