/*
 * Single-method interface supplying a BoundProvider of any type argument.
 */
package unnamed;

public interface ProviderSource2 {
    BoundProvider<?> getProvider();
}
