/*
 * Supplies the install manager, choosing between a default and a local-testing implementation from
 * the application's manifest metadata. Both providers are wrapped lazily, and only the chosen one
 * is asked for its value, so the other implementation is never built during this call. The result
 * is checked for null before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class InstallManagerProvider implements InternalProvider {
    public final ContextModuleProvider contextProvider;
    public final LazyProvider defaultProvider;
    public final LazyProvider localTestingProvider;

    public InstallManagerProvider(ContextModuleProvider contextProvider, LazyProvider defaultProvider,
            LazyProvider localTestingProvider) {
        this.contextProvider = contextProvider;
        this.defaultProvider = defaultProvider;
        this.localTestingProvider = localTestingProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.contextProvider.delegate).context;
        ProviderWrapper defaultWrapper = new ProviderWrapper(defaultProvider);
        LazyProvider lazyDefault = new LazyProvider(defaultWrapper);
        ProviderWrapper localTestingWrapper = new ProviderWrapper(localTestingProvider);
        LazyProvider lazyLocalTesting = new LazyProvider(localTestingWrapper);
        // The local testing manager is used when the manifest declares a local testing directory.
        String localTestingDir;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in; a
            // missing bundle, a missing key or a NameNotFoundException all leave the directory
            // null.
            BaseBundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128).metaData;
            localTestingDir = metaData == null ? null : metaData.getString("local_testing_dir");
        } catch (PackageManager.NameNotFoundException e) {
            localTestingDir = null;
        }
        InstallManager manager;
        // Only whether the key is present matters here; its value picks the branch and is not used
        // otherwise, so even an empty string selects local testing.
        if (localTestingDir == null) {
            manager = (InstallManager) lazyDefault.get();
        } else {
            manager = (InstallManager) lazyLocalTesting.get();
        }
        Checks.requireNonNull(manager);
        return manager;
    }
}
