package unnamed

/**
 * Synchronization mode for the initialization of a lazily computed value.
 */
public enum class LazyInitMode {

    /**
     * Initialization runs once under a lock, so every thread sees the same value.
     */
    SYNCHRONIZED,

    /**
     * Several threads may compute the value concurrently, but only the first result is published.
     */
    PUBLICATION,

    /**
     * No locking at all; valid only when access is confined to one thread.
     */
    NONE,
}
