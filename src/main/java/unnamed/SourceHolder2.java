/*
 * Immutable holder for a single ScrollAnimationFunction given at construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final ScrollAnimationFunction source;

    public SourceHolder2(ScrollAnimationFunction source) {
        this.source = source;
    }
}
