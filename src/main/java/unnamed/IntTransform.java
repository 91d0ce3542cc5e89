/*
 * Single-method interface that maps one int to another, usable as a lambda target.
 */
package unnamed;

public interface IntTransform {
    int transform(int i);
}
