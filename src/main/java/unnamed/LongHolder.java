/*
 * Mutable box for a single long; callers read and write value directly.
 */
package unnamed;

public final class LongHolder {
    public long value;
}
