/*
 * Supplies a LazyMessage config, with isReady telling whether it is available.
 */
package unnamed;

public interface CachedProvider {
    LazyMessage provideConfig();

    boolean isReady();
}
