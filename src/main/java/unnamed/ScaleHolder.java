/*
 * Mutable holder for a single float scale, which stays 0.0 until it is assigned.
 */
package unnamed;

public final class ScaleHolder {
    public float scale;
}
