/*
 * Builds the window-layout extension backend: it loads the WindowLayoutComponent through this
 * library's class loader and picks a backend class from the reported extensions level. It returns
 * null when there is no class loader or no component, and when any Throwable is raised during the
 * probe.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensionsFactory implements Supplier2 {
    @Override
    public final Object get() {
        try {
            ClassLoader classLoader = WindowInfoSource.class.getClassLoader();
            // A null class loader leaves loader null, which ends in a null result.
            LayoutComponentLoader loader = classLoader != null ? new LayoutComponentLoader(classLoader, new ConsumerBridge(classLoader)) : null;
            if (loader != null) {
                WindowLayoutComponent component = loader.getComponent();
                if (component != null) {
                    // The backend gets its own new ConsumerBridge, separate from the one given to
                    // the loader.
                    ConsumerBridge bridge = new ConsumerBridge(classLoader);
                    ExtensionsVersion.INSTANCE.getClass();
                    int level = ExtensionsVersion.getLevel();
                    // Pick the backend matching the available extensions level.
                    if (level >= 9) {
                        return new ExtensionBackendV9(component, bridge);
                    }
                    if (level >= 6) {
                        return new ExtensionBackendV6(component, bridge);
                    }
                    // Checks run from the highest level down: level 7 fails the first test and
                    // gets V6, levels 2 to 5 get V2.
                    if (level >= 2) {
                        return new ExtensionBackendV2(component, bridge);
                    }
                    if (level == 1) {
                        return new ExtensionBackendV1(component, bridge);
                    }
                    // A level of 0 or below still yields a backend object here, not null, even
                    // though a component was found.
                    return new EmptyExtensionBackend();
                }
                return null;
            }
            return null;
        } catch (Throwable unused) {
            // Catching Throwable also covers Errors such as NoClassDefFoundError when the
            // extension classes cannot be loaded.
            return null;
        }
    }
}
