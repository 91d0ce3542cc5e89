/*
 * Two access modes, read-only and mutable; the constants carry no data.
 */
package unnamed

public enum class AccessMode {
    READ_ONLY,

    MUTABLE
}
