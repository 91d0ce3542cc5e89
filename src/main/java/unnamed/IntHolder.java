/*
 * Mutable holder for a single int, size, which starts at 0.
 */
package unnamed;

public final class IntHolder {
    public int size;

    public IntHolder() {}

    public IntHolder(int i) {}
}
