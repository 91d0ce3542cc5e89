package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheDefaults {
    public static final int DEFAULT_VALUE;

    static {
        // The constant is assigned in the static block, not inline.
        DEFAULT_VALUE = 0;
        // The map is created but not kept.
        new ConcurrentHashMap<>();
    }
}
