/*
 * Lets callers register and unregister menu provider callbacks on a host.
 */
package unnamed;

public interface MenuHostProvider {
    void addMenuProvider(MenuProviderCallback callback);

    void removeMenuProvider(MenuProviderCallback callback);
}
