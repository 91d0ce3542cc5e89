/*
 * Provider that builds a new CachedService on each get call, pulling a cache, a logger and an
 * optional ServiceOption from its three injected providers.
 */
package unnamed;

public final class CachedServiceFactory implements Provider {
    public final Provider<Cache2> cacheProvider;
    public final Provider<Logger4> loggerProvider;
    public final Provider<Optional2<ServiceOption>> optionProvider;

    public CachedServiceFactory(Provider<Cache2> provider, Provider<Logger4> provider2, Provider<Optional2<ServiceOption>> provider3) {
        this.cacheProvider = provider;
        this.loggerProvider = provider2;
        this.optionProvider = provider3;
    }

    @Override
    public final Object get() {
        // Nothing is kept between calls, so each get asks all three providers again, in this
        // order.
        Cache2 cache2 = this.cacheProvider.get();
        Logger4 logger4 = this.loggerProvider.get();

        Optional2<ServiceOption> optional2 = this.optionProvider.get();

        return new CachedService(cache2, logger4, optional2);
    }
}
