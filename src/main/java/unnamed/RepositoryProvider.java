/*
 * Builds a new Repository on every get() from what its providers return: the data source, network
 * source, dispatcher, callback registry and executor. The config and cache providers are also
 * invoked, in that order after the data source, but their results are not used.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RepositoryProvider
implements InstanceProvider {
    public final InstanceProvider<ServiceConfig> dataSourceProvider;

    public final ImageProvider2 configProvider;
    public final CacheProvider cacheProvider;

    public final NetworkProvider networkProvider;
    public final DispatcherProvider dispatcherProvider;
    public final SettingsProvider settingsProvider;
    public final ExecutorProvider4 executorProvider;

    public RepositoryProvider(
        InstanceProvider service,
        ImageProvider2 config,
        CacheProvider cache,
        NetworkProvider network,
        DispatcherProvider dispatcher,
        SettingsProvider settings,
        ExecutorProvider4 executor
    ) {
        // The raw InstanceProvider is stored as InstanceProvider<ServiceConfig>, so its result's
        // type is checked only when get() uses it.
        this.dataSourceProvider = service;
        this.configProvider = config;

        this.cacheProvider = cache;
        this.networkProvider = network;
        this.dispatcherProvider = dispatcher;
        this.settingsProvider = settings;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        final ServiceConfig dataSource;
        final NetworkDataSource networkSource;
        final Dispatcher dispatcher;
        final CallbackRegistry settings;
        final Executor executor;

        dataSource = dataSourceProvider.get();

        configProvider.get();
        cacheProvider.get();
        // The remaining results are cast to the Repository's parameter types, and a provider
        // returning another type fails here with ClassCastException.
        networkSource = (NetworkDataSource) networkProvider.get();

        dispatcher = (Dispatcher) dispatcherProvider.get();
        settings = (CallbackRegistry) settingsProvider.get();
        executor = (Executor) executorProvider.get();

        return new Repository(dataSource, networkSource, dispatcher, settings, executor);
    }
}
