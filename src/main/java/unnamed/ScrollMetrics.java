/*
 * Holds a ratio and a start and end value as mutable public fields.
 */
package unnamed;

public final class ScrollMetrics {
    public float ratio;
    public int startValue;
    public int endValue;

    public ScrollMetrics() {
        throw null;
    }

    public ScrollMetrics(int i) {
    }
}
