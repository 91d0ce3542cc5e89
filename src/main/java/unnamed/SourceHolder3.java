/*
 * Holds one HeldSource, fixed at construction.
 */
package unnamed;

public final class SourceHolder3 {
    public final HeldSource source;

    public SourceHolder3(HeldSource heldSource) {
        this.source = heldSource;
    }
}
